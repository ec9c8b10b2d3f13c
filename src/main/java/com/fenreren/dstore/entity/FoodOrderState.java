/*
 * Carries a list of food order state entries on the JSON base type, each a Serializable pair of
 * description text and a time kept as a plain String.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

public class FoodOrderState extends JSON {

	private static final long serialVersionUID = 1L;

	private List<FoodOrderStateItem> Object;

	public List<FoodOrderStateItem> getObject() {
		return Object;
	}

	public void setObject(List<FoodOrderStateItem> object) {
		Object = object;
	}

	public static class FoodOrderStateItem implements Serializable {
		private static final long serialVersionUID = 1L;
		private String explain;
		private String time;

		/**
		 * The only constructor, so both strings must be given; neither is parsed or checked, and
		 * time keeps whatever format the caller passes.
		 */
		public FoodOrderStateItem(String explain, String time) {
			super();
			this.explain = explain;
			this.time = time;
		}

		public String getExplain() {
			return explain;
		}

		public String getTime() {
			return time;
		}

		public void setExplain(String explain) {
			this.explain = explain;
		}

		public void setTime(String time) {
			this.time = time;
		}

		@Override
		public String toString() {
			return "FoodOrderStateItem [explain=" + explain + ", time=" + time
					+ "]";
		}

	}

}
