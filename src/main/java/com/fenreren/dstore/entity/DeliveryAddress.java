/*
 * Carries a list of delivery address entries on the JSON base type, each a DeliveryAddressItem
 * that can go through Java serialization. The outer list and every item field are plain get/set
 * pairs with no checks, so null strings and any int values pass straight through.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

public class DeliveryAddress extends JSON {

	private static final long serialVersionUID = 1L;

	/**
	 * No initializer, so getObject returns null until setObject runs.
	 */
	private List<DeliveryAddressItem> Object;

	public List<DeliveryAddressItem> getObject() {
		return Object;
	}

	public void setObject(List<DeliveryAddressItem> object) {
		Object = object;
	}

	/**
	 * Static nested, so items are built without a DeliveryAddress instance; Serializable lets an
	 * item be written with Java serialization on its own.
	 */
	public static class DeliveryAddressItem implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * The int fields have no initializer and read 0 until set; the String fields read null.
		 */
		private int UserDeliveryAddressID;
		private int UserNeiMa;
		private String Receiver;
		private String CountryCode;
		private String Mobile;
		private String Postcode;
		private String Province;
		private String City;
		private String Area;
		private String Street;
		private String DetailAddress;
		/**
		 * Kept as an int; no code here maps its values to true or false, so callers decide which
		 * values count as the default address.
		 */
		private int IsDefault;
		public String getArea() {
			return Area;
		}
		public String getCity() {
			return City;
		}
		public String getCountryCode() {
			return CountryCode;
		}
		public String getDetailAddress() {
			return DetailAddress;
		}
		public int getIsDefault() {
			return IsDefault;
		}
		public String getMobile() {
			return Mobile;
		}
		public String getPostcode() {
			return Postcode;
		}
		public String getProvince() {
			return Province;
		}
		public String getReceiver() {
			return Receiver;
		}
		public String getStreet() {
			return Street;
		}
		public int getUserDeliveryAddressID() {
			return UserDeliveryAddressID;
		}
		public int getUserNeiMa() {
			return UserNeiMa;
		}
		public void setArea(String area) {
			Area = area;
		}
		public void setCity(String city) {
			City = city;
		}
		public void setCountryCode(String countryCode) {
			CountryCode = countryCode;
		}
		public void setDetailAddress(String detailAddress) {
			DetailAddress = detailAddress;
		}
		public void setIsDefault(int isDefault) {
			IsDefault = isDefault;
		}
		public void setMobile(String mobile) {
			Mobile = mobile;
		}
		public void setPostcode(String postcode) {
			Postcode = postcode;
		}
		public void setProvince(String province) {
			Province = province;
		}
		public void setReceiver(String receiver) {
			Receiver = receiver;
		}
		public void setStreet(String street) {
			Street = street;
		}
		public void setUserDeliveryAddressID(int userDeliveryAddressID) {
			UserDeliveryAddressID = userDeliveryAddressID;
		}
		public void setUserNeiMa(int userNeiMa) {
			UserNeiMa = userNeiMa;
		}
		/**
		 * Lists all twelve fields in declaration order; null strings print as the text null.
		 */
		@Override
		public String toString() {
			return "DeliveryAddressItem [UserDeliveryAddressID="
					+ UserDeliveryAddressID + ", UserNeiMa=" + UserNeiMa
					+ ", Receiver=" + Receiver + ", CountryCode=" + CountryCode
					+ ", Mobile=" + Mobile + ", Postcode=" + Postcode
					+ ", Province=" + Province + ", City=" + City + ", Area="
					+ Area + ", Street=" + Street + ", DetailAddress="
					+ DetailAddress + ", IsDefault=" + IsDefault + "]";
		}
	
		

	}
}
