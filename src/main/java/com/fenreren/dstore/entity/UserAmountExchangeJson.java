/*
 * JSON subclass whose single Object field holds one UserAmountExchangeObject, null until setObject
 * replaces it.
 */
package com.fenreren.dstore.entity;

public class UserAmountExchangeJson extends JSON {

	private static final long serialVersionUID = 12345532423L;

	private UserAmountExchangeObject Object = null;

	
	
	public UserAmountExchangeObject getObject() {
		return Object;
	}

	public void setObject(UserAmountExchangeObject object) {
		Object = object;
	}
}
