/*
 * Tags a Bill as SECTION (1) or ITEM (0), with mutable section and list positions.
 */
package com.fenreren.dstore.entity;

public class PinnedItemBill {
	public static final int SECTION = 1;
	public static final int ITEM = 0;
	public final int type;
	public final Bill cart;

	public int sectionPosition;
	public int listPosition;

	public PinnedItemBill(int type, Bill cart) {
		this.type = type;
		this.cart = cart;
	}

	/**
	 * Reads cart.SellerName, so a null cart throws NullPointerException.
	 */
	@Override
	public String toString() {
		return cart.SellerName;
	}

}
