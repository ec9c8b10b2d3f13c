/*
 * Response listing the stores the user has collected. Each StoreGetCollectChirdJson carries id,
 * name, logo and address behind getters only, so the values come from deserialization.
 */
package com.fenreren.dstore.entity;

import java.util.List;

/**
 * 收藏的店铺列表：Object:[{store_id, store_name, store_logo, address}]
 */
public class StoreGetCollectJson extends JSON {

	private static final long serialVersionUID = 1L;

	private List<StoreGetCollectChirdJson> Object;

	public List<StoreGetCollectChirdJson> getObject() {
		return Object;
	}

	public void setObject(List<StoreGetCollectChirdJson> object) {
		Object = object;
	}

	public static class StoreGetCollectChirdJson {

		private int store_id;
		private String store_name;
		private String store_logo;
		private String address;

		/**
		 * An int field, so a store_id missing from the response reads as 0.
		 */
		public int getStore_id() {
			return store_id;
		}

		public String getStore_name() {
			return store_name;
		}

		public String getStore_logo() {
			return store_logo;
		}

		public String getAddress() {
			return address;
		}
	}
}
