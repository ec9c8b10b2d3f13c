/*
 * Scanned store bill reply holding a list of bill entries, which is null until set, and a QRType
 * string that starts as "".
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class ScanStoreBillJson extends JSON {

	
	
	


	private ArrayList<ScanStoreBillChirdJson> Object;

	private String QRType="";
	
	public ArrayList<ScanStoreBillChirdJson> getObject() {
		return Object;
	}

	public String getQRType() {
		return QRType;
	}

	public void setObject(ArrayList<ScanStoreBillChirdJson> object) {
		Object = object;
	}

	public void setQRType(String qRType) {
		QRType = qRType;
	}

	private static final long serialVersionUID = -716283294578319282L;
}
