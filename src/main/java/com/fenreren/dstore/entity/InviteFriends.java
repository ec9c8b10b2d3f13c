/*
 * A response whose payload is a plain string held in Object.
 */
package com.fenreren.dstore.entity;

public class InviteFriends extends JSON{
	private static final long serialVersionUID = 1L;

	private String Object;

	public String getObject() {
		return Object;
	}

	public void setObject(String object) {
		Object = object;
	}

	/**
	 * Prints only Object and leaves out the inherited IsSuccess, Decription and Flag.
	 */
	@Override
	public String toString() {
		return "InviteFriends [Object=" + Object + "]";
	}	
	
}
