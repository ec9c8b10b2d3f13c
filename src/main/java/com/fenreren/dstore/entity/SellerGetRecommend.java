/*
 * Wraps a list of recommended sellers in the field named Object. Each entry is an ObjectEntity
 * with an int id, a short name, a logo and an address. The list and every string start null.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class SellerGetRecommend extends JSON {

	private static final long serialVersionUID = -9087014582530017555L;
	private List<ObjectEntity> Object;

	public List<ObjectEntity> getObject() {
		return Object;
	}

	public void setObject(List<ObjectEntity> object) {
		Object = object;
	}

	/**
	 * Because this type is static, entries can be created without an outer SellerGetRecommend. Its
	 * four fields are a subset of those in SellerDetail.SellerInfoBean, with the same types.
	 */
	public static class ObjectEntity {

		private String SellerAddress;
		private int SellerID;
		private String SellerLogo;
		private String SellerShortName;

		public String getSellerAddress() {
			return SellerAddress;
		}

		public int getSellerID() {
			return SellerID;
		}

		public String getSellerLogo() {
			return SellerLogo;
		}

		public String getSellerShortName() {
			return SellerShortName;
		}

		public void setSellerAddress(String sellerAddress) {
			SellerAddress = sellerAddress;
		}

		public void setSellerID(int sellerID) {
			SellerID = sellerID;
		}

		public void setSellerLogo(String sellerLogo) {
			SellerLogo = sellerLogo;
		}

		public void setSellerShortName(String sellerShortName) {
			SellerShortName = sellerShortName;
		}

	}

}
