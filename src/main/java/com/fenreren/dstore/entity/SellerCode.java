/*
 * Wraps a list of seller records, held in the field named Object on top of the JSON base. Each
 * record is a SellerCodeItem of country code, area, id and descriptive text fields. Every item
 * field has a default (an empty string or 0), while the list itself starts null. Values pass
 * through the accessors unchanged.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class SellerCode extends JSON {
	private static final long serialVersionUID = 5941010690872339090L;

	/**
	 * This is a non-static inner class, so each instance is bound to an enclosing SellerCode, and
	 * creating one directly needs an outer instance, as in outer.new SellerCodeItem().
	 */
	public class SellerCodeItem {
		private String CountryCode = "";
		/**
		 * SellerArea is an int, the same type as the area codes in SellerAreaItem and
		 * SellerAreaJson. SellerID is also an int here, whereas ScanStoreChridJson keeps it as a
		 * String.
		 */
		private int SellerArea = 0;
		private String SellerBaseInfo = "";
		private String SellerCode = "";
		private String SellerDesc = "";
		private String SellerFullName = "";
		private int SellerID = 0;
		private String SellerLogo = "";
		private String SellerShortName = "";
		private String SellerTel = "";
		private String SellerAddress = "";
		public String getCountryCode() {
			return CountryCode;
		}
		public String getSellerAddress() {
			return SellerAddress;
		}
		public int getSellerArea() {
			return SellerArea;
		}
		public String getSellerBaseInfo() {
			return SellerBaseInfo;
		}
		public String getSellerCode() {
			return SellerCode;
		}
		public String getSellerDesc() {
			return SellerDesc;
		}
		public String getSellerFullName() {
			return SellerFullName;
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
		public String getSellerTel() {
			return SellerTel;
		}
		public void setCountryCode(String countryCode) {
			CountryCode = countryCode;
		}
		public void setSellerAddress(String sellerAddress) {
			SellerAddress = sellerAddress;
		}
		public void setSellerArea(int sellerArea) {
			SellerArea = sellerArea;
		}
		public void setSellerBaseInfo(String sellerBaseInfo) {
			SellerBaseInfo = sellerBaseInfo;
		}
		public void setSellerCode(String sellerCode) {
			SellerCode = sellerCode;
		}
		public void setSellerDesc(String sellerDesc) {
			SellerDesc = sellerDesc;
		}
		public void setSellerFullName(String sellerFullName) {
			SellerFullName = sellerFullName;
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
		public void setSellerTel(String sellerTel) {
			SellerTel = sellerTel;
		}
		
	}

	private List<SellerCodeItem> Object;

	public List<SellerCodeItem> getObject() {
		return Object;
	}

	public void setObject(List<SellerCodeItem> object) {
		Object = object;
	}

}
