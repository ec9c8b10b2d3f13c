/*
 * Wraps a list of wallet exchange records in a JSON subclass. The list is null after the no-arg
 * constructor; otherwise it is the exact list reference passed in, not a copy.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class UserAmountExchange extends JSON {
	
	private static final long serialVersionUID = -8817478648977034932L;
	
	
	private List<UserAmountExchangeInfo> Object = null;

	
	public UserAmountExchange(){
		
	}

	public List<UserAmountExchangeInfo> getObject() {
		return Object;
	}

	public void setObject(List<UserAmountExchangeInfo> object) {
		Object = object;
	}

	public UserAmountExchange(List<UserAmountExchangeInfo> object) {
		super();
		Object = object;
	}
}
