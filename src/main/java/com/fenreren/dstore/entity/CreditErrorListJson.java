package com.fenreren.dstore.entity;

import java.util.ArrayList;

/**
 *	  @category 信息错误信息列表 
 */
public class CreditErrorListJson extends JSON {

	private static final long serialVersionUID = -5227528777517270433L;
	/**
	 * Null until set. The getter returns this same ArrayList, so callers must check for null
	 * first.
	 */
	private ArrayList<CreditErrorListChirdJson> Object;
	/**
	 * @return the object
	 */
	public ArrayList<CreditErrorListChirdJson> getObject() {
		return Object;
	}
	/**
	 * @param object the object to set
	 */
	public void setObject(ArrayList<CreditErrorListChirdJson> object) {
		Object = object;
	}
	 
}
