/*
 * Holds a list of certificate records as the Object payload of a JSON subclass; it stays null
 * until setObject supplies an ArrayList.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class CertificateInfoJson extends JSON {
	private static final long serialVersionUID = 7526716794917539376L;
	private ArrayList<CertificateInfoChirdJson> Object;
	
	
	public ArrayList<CertificateInfoChirdJson> getObject() {
		return Object;
	}
	public void setObject(ArrayList<CertificateInfoChirdJson> object) {
		Object = object;
	}
}
