/*
 * Login response carrying the base JSON fields plus a list of User objects, which stays null until
 * set.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class LoginJson extends JSON{

	private static final long serialVersionUID = -5153800518245476388L;

	private List<User> Object=null;

	public List<User> getObject() {
		return Object;
	}

	public void setObject(List<User> object) {
		Object = object;
	}
	
}
