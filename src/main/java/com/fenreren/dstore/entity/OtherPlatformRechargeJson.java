/*
 * Wraps a list of OtherPlatformRechargeChirdJson records; the list starts empty, so getObject is
 * non-null until setObject is passed null.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class OtherPlatformRechargeJson extends JSON{

	/**
	 * 其他平台充值記錄
	 */
	private static final long serialVersionUID = 5683537081044861999L;
	private ArrayList<OtherPlatformRechargeChirdJson> Object = new ArrayList<OtherPlatformRechargeChirdJson>();
	public ArrayList<OtherPlatformRechargeChirdJson> getObject() {
		return Object;
	}
	public void setObject(ArrayList<OtherPlatformRechargeChirdJson> object) {
		Object = object;
	}

}
