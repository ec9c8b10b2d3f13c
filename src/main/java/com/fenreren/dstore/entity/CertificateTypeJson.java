/*
 * Holds the list of certificate types as the Object payload of a JSON subclass; the list is null
 * until setObject is called.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class CertificateTypeJson extends JSON {
	private ArrayList<CertificateTypeChirdJson> Object;
	private static final long serialVersionUID = 1L;
	public ArrayList<CertificateTypeChirdJson> getObject() {
		return Object;
	}
	public void setObject(ArrayList<CertificateTypeChirdJson> object) {
		Object = object;
	}
}
