/*
 * Store introduction response: Object is a list of StoreDescriptionChirdJson entries, each with
 * name, logo, address, description and collect flag. The nested class has getters only and no
 * setters, so its fields can only be filled by a reflection-based deserializer.
 */
package com.fenreren.dstore.entity;

import java.util.List;

/**
 * 店铺介绍：Object:[{store_name, store_logo, address, description, is_collect}]
 */
public class StoreDescriptionJson extends JSON {

	private static final long serialVersionUID = 1L;

	private List<StoreDescriptionChirdJson> Object;

	public List<StoreDescriptionChirdJson> getObject() {
		return Object;
	}

	public void setObject(List<StoreDescriptionChirdJson> object) {
		Object = object;
	}

	public static class StoreDescriptionChirdJson {

		private String store_name;
		private String store_logo;
		private String address;
		/** 店铺介绍（网页内容地址） */
		private String description;
		/** 0:未收藏 */
		private int is_collect;

		public String getStore_name() {
			return store_name;
		}

		public String getStore_logo() {
			return store_logo;
		}

		public String getAddress() {
			return address;
		}

		public String getDescription() {
			return description;
		}

		/**
		 * Only 0 has a documented meaning (not collected); this class gives no meaning to other
		 * values.
		 */
		public int getIs_collect() {
			return is_collect;
		}
	}
}
