/*
 * Pairs a list of StoreInfoJson.StoreInfo entries, held in the field named Object and null until
 * set, with a QRType string that starts empty.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class ScanStoreJson extends JSON {
	private static final long serialVersionUID = 1131245121321L;
	private ArrayList<StoreInfoJson.StoreInfo> Object;
	private String QRType = "";

	public ArrayList<StoreInfoJson.StoreInfo> getObject() {
		return Object;
	}

	public String getQRType() {
		return QRType;
	}

	public void setObject(ArrayList<StoreInfoJson.StoreInfo> object) {
		Object = object;
	}

	public void setQRType(String qRType) {
		QRType = qRType;
	}

}
