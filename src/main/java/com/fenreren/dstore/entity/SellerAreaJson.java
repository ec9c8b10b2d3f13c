/*
 * Groups two static nested types that describe areas: SellerAreaChirdJson is a parent with an int
 * code, a name and an ArrayList of SellerAreaChirdChirdJson children, each of which is a code and
 * a name. The outer class adds no fields of its own beyond its serialVersionUID.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class SellerAreaJson extends JSON {

	private static final long serialVersionUID = -2856903459417913413L;

	/**
	 * Being static, this type can be created without an outer SellerAreaJson instance.
	 */
	public static class SellerAreaChirdChirdJson {
		private int SellerChildArea = 0;
		private String SellerChildAreaName = "";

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
	}

	public static class SellerAreaChirdJson {
		/**
		 * Unlike the parent code and name, this list has no initializer and stays null until set.
		 */
		private ArrayList<SellerAreaChirdChirdJson> SellerChild;
		private int SellerParentArea = 0;
		private String SellerParentAreaName = "";

		public ArrayList<SellerAreaChirdChirdJson> getSellerChild() {
			return SellerChild;
		}

		public int getSellerParentArea() {
			return SellerParentArea;
		}

		public String getSellerParentAreaName() {
			return SellerParentAreaName;
		}

		public void setSellerChild(ArrayList<SellerAreaChirdChirdJson> sellerChild) {
			SellerChild = sellerChild;
		}

		public void setSellerParentArea(int sellerParentArea) {
			SellerParentArea = sellerParentArea;
		}

		public void setSellerParentAreaName(String sellerParentAreaName) {
			SellerParentAreaName = sellerParentAreaName;
		}
	}

}
