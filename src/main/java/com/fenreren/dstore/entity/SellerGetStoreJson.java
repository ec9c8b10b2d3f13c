/*
 * Wraps a single int store id in an inner object held in the field named Object. The inner class
 * is non-static, so creating one needs an enclosing SellerGetStoreJson instance.
 */
package com.fenreren.dstore.entity;

public class SellerGetStoreJson extends JSON {
	private static final long serialVersionUID = 6577748187650471589L;

	public class SellerGetStoreChridJson {
		private int StoreID = 0;

		public int getStoreID() {
			return StoreID;
		}

		public void setStoreID(int storeID) {
			StoreID = storeID;
		}
	}

	private SellerGetStoreChridJson Object;

	public SellerGetStoreChridJson getObject() {
		return Object;
	}

	public void setObject(SellerGetStoreChridJson object) {
		Object = object;
	}

}
