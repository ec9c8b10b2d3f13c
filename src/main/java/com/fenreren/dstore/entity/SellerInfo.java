/*
 * Wraps one SellerInfoItem, with its seller areas and types, in the field named Object.
 */
package com.fenreren.dstore.entity;

public class SellerInfo extends JSON {
	private static final long serialVersionUID = 8833744855128861362L;
	private SellerInfoItem Object;

	public SellerInfoItem getObject() {
		return Object;
	}

	public void setObject(SellerInfoItem object) {
		Object = object;
	}

}
