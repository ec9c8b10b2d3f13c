/*
 * JSON response wrapper for recharge records; unlike the sibling wrappers its list starts empty,
 * so getObject returns a non-null list unless setObject was given null.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class VipCardRechargeJson extends JSON {
	private static final long serialVersionUID = 7195869357893762057L;
	private ArrayList<VipCardRechargeChirdJson> Object = new ArrayList<VipCardRechargeChirdJson>();

	public ArrayList<VipCardRechargeChirdJson> getObject() {
		return Object;
	}

	public void setObject(ArrayList<VipCardRechargeChirdJson> object) {
		Object = object;
	}


}
