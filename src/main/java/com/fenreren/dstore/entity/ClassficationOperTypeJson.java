/*
 * Holds a list of operation types as the Object payload of a JSON subclass; it is explicitly null
 * until setObject is called.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class ClassficationOperTypeJson extends JSON {

	private static final long serialVersionUID = 1987878766L;
	
	private List<ClassficationOperTypeInfo> Object = null;
	
	

	public List<ClassficationOperTypeInfo> getObject() {
		return Object;
	}

	public void setObject(List<ClassficationOperTypeInfo> object) {
		Object = object;
	}
	

}
