/*
 * Models a two-level area list: the Object field holds parent areas, and each parent is an
 * ObjectEntity with an int code, a name and its own list of SellerChildEntity children. Nothing
 * fills or validates the structure here. Both lists stay null until their setters run, so callers
 * must check before iterating.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 商家区域
 * 
 */
public class SellerAreaInfo extends JSON {

	private List<ObjectEntity> Object;

	public List<ObjectEntity> getObject() {
		return Object;
	}

	public void setObject(List<ObjectEntity> object) {
		Object = object;
	}

	public static class ObjectEntity {

		/**
		 * Children are not checked against their parent; any child list can be stored under any
		 * SellerParentArea.
		 */
		private List<SellerChildEntity> SellerChild;
		private int SellerParentArea;
		private String SellerParentAreaName;

		public List<SellerChildEntity> getSellerChild() {
			return SellerChild;
		}

		public int getSellerParentArea() {
			return SellerParentArea;
		}

		public String getSellerParentAreaName() {
			return SellerParentAreaName;
		}

		public void setSellerChild(List<SellerChildEntity> sellerChild) {
			SellerChild = sellerChild;
		}

		public void setSellerParentArea(int sellerParentArea) {
			SellerParentArea = sellerParentArea;
		}

		public void setSellerParentAreaName(String sellerParentAreaName) {
			SellerParentAreaName = sellerParentAreaName;
		}

		/**
		 * Only this innermost type implements Serializable. Its toString shows both fields, for
		 * example "SellerChildEntity [SellerChildArea=3, SellerChildAreaName=null]" when only the
		 * code has been set.
		 */
		public static class SellerChildEntity implements Serializable {

			private int SellerChildArea;
			private String SellerChildAreaName;

			public int getSellerChildArea() {
				return SellerChildArea;
			}

			public String getSellerChildAreaName() {
				return SellerChildAreaName;
			}

			public void setSellerChildArea(int sellerChildArea) {
				SellerChildArea = sellerChildArea;
			}

			public void setSellerChildAreaName(String sellerChildAreaName) {
				SellerChildAreaName = sellerChildAreaName;
			}

			@Override
			public String toString() {
				return "SellerChildEntity [SellerChildArea=" + SellerChildArea
						+ ", SellerChildAreaName=" + SellerChildAreaName + "]";
			}

		}
	}
}
