/*
 * Extends JSON with a list of GetListByPageChirdJson orders under Object, null until setObject is
 * called.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class GetListByPageJson extends JSON {

	private static final long serialVersionUID = -493165090687774744L;
	private ArrayList<GetListByPageChirdJson> Object;

	public ArrayList<GetListByPageChirdJson> getObject() {
		return Object;
	}

	public void setObject(ArrayList<GetListByPageChirdJson> object) {
		Object = object;
	}
}
