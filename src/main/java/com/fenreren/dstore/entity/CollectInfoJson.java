/*
 * Holds the favorites list as the Object payload of a JSON subclass; it is null until setObject
 * supplies an ArrayList.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class CollectInfoJson extends JSON {

	private static final long serialVersionUID = 5275265189567160106L;
	private ArrayList<CollectInfoChirdJson> Object;

	public ArrayList<CollectInfoChirdJson> getObject() {
		return Object;
	}

	public void setObject(ArrayList<CollectInfoChirdJson> object) {
		Object = object;
	}
}
