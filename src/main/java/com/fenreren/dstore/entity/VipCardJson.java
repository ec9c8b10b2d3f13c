/*
 * JSON response wrapper whose Object field carries VipCardChirdJson entries; the list stays null
 * until set.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class VipCardJson extends JSON{
	private static final long serialVersionUID = -6136134209754881095L;
	private ArrayList<VipCardChirdJson> Object;

	public ArrayList<VipCardChirdJson> getObject() {
		return Object;
	}

	public void setObject(ArrayList<VipCardChirdJson> object) {
		Object = object;
	}

}
