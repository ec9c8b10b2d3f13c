/*
 * Stores a store id and name with an isLocal flag that starts true. Extending LitePal's
 * DataSupport lets instances be saved to and queried from the local database through the methods
 * it inherits.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class StoreGetStoreNameChirdJson extends DataSupport implements
		Serializable {

	private static final long serialVersionUID = 4886289229410498713L;

	private int store_id = 0;
	private String store_name = "";
	private boolean isLocal = true;

	public int getStore_id() {
		return store_id;
	}

	public String getStore_name() {
		return store_name;
	}

	public boolean isLocal() {
		return isLocal;
	}

	/**
	 * The setter is named setLocal and pairs with isLocal under JavaBeans naming, which gives a
	 * property called local.
	 */
	public void setLocal(boolean isLocal) {
		this.isLocal = isLocal;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

}
