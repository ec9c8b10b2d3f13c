/*
 * Response model for the shopping cart count; the number is read as getObject().getCount(), and
 * the field names mirror the response keys Object and Count.
 */
package com.fenreren.dstore.entity;

/**
 * 购物车商品数量：Object:{Count:int}
 */
public class CartGetCountJson extends JSON {

	private static final long serialVersionUID = 1L;

	private CartCount Object;

	public CartCount getObject() {
		return Object;
	}

	public void setObject(CartCount object) {
		Object = object;
	}

	public static class CartCount {

		private int Count;

		public int getCount() {
			return Count;
		}

		public void setCount(int count) {
			Count = count;
		}
	}
}
