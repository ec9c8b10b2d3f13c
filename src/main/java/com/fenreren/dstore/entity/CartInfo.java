/*
 * Holds the cart's items as a list in the Object payload of a JSON subclass; the list is null
 * until setObject is called.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class CartInfo extends JSON {
	private static final long serialVersionUID = 6699430703945208050L;
	private List<CartInfoItem> Object ;

	public List<CartInfoItem> getObject() {
		return Object;
	}

	public void setObject(List<CartInfoItem> object) {
		Object = object;
	}
}
