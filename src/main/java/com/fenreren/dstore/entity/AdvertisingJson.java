/*
 * Envelope extending JSON whose Object list holds AdvertisingChirdJson entries; the list stays
 * null until setObject assigns one.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

@SuppressWarnings("all")
public class AdvertisingJson extends JSON {
	private ArrayList<AdvertisingChirdJson> Object;

	public ArrayList<AdvertisingChirdJson> getObject() {
		return Object;
	}

	public void setObject(ArrayList<AdvertisingChirdJson> object) {
		Object = object;
	}

}
