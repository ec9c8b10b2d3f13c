/*
 * JSON response wrapper whose Object field holds VipCardListChirdJson entries; it stays null until
 * setObject is called.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class VipCardListJson extends JSON {
	private static final long serialVersionUID = 6722625748844710906L;
	private ArrayList<VipCardListChirdJson> Object;

	public ArrayList<VipCardListChirdJson> getObject() {
		return Object;
	}

	public void setObject(ArrayList<VipCardListChirdJson> object) {
		this.Object = object;
	}

}
