/*
 * Carries a single store id as the Object payload of a JSON subclass, inside the inner
 * CUCCStoreIDChirdJson type, whose store_id reads 0 until it is set.
 */
package com.fenreren.dstore.entity;

public class CUCCStoreIDJson extends JSON {

	private static final long serialVersionUID = -8838237253038401312L;
	
	private CUCCStoreIDChirdJson Object;

	public CUCCStoreIDChirdJson getObject() {
		return Object;
	}

	public void setObject(CUCCStoreIDChirdJson object) {
		Object = object;
	}
	
	public class CUCCStoreIDChirdJson{
		private int store_id = 0;

		public int getStore_id() {
			return store_id;
		}

		public void setStore_id(int store_id) {
			this.store_id = store_id;
		}
		
	}
}
