/*
 * Serializable mall brand entry built from an icon and a name; brand_id is not set by the
 * constructor and stays 0 until setBrand_id is called.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

/**
 * 商城品牌项：图标、名称、品牌ID
 */
public class ShoppingItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String icon;

	/**
	 * Public even though it also has a getter, so it can be read or changed directly.
	 */
	public String name;

	private int brand_id;

	public ShoppingItem(String icon, String name) {
		this.icon = icon;
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public String getName() {
		return name;
	}

	public int getBrand_id() {
		return brand_id;
	}

	public void setBrand_id(int brand_id) {
		this.brand_id = brand_id;
	}
}
