/*
 * Wraps a list of seller records as the Object payload of a JSON subclass, with each record held
 * in the inner BussinessJsonListItem type. The list starts null and is replaced only as a whole
 * through setObject, so callers must null-check it before iterating. Items can be built only
 * through their single constructor, which takes eight seller fields. Discount and SellerMessage
 * keep their defaults until their setters run.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

public class BussinessJsonList extends JSON {
	private static final long serialVersionUID = -5906261986581882795L;
	
	/**
	 * Starts as null rather than an empty list. getObject returns this same reference, so a caller
	 * that adds to the returned list changes the list held here.
	 */
	private List<BussinessJsonListItem> Object = null;
  
	public List<BussinessJsonListItem> getObject() {
		return Object;
	}

	public void setObject(List<BussinessJsonListItem> object) {
		Object = object;
	}

	/**
	 * Non-static inner class, so every item is tied to an enclosing BussinessJsonList and cannot
	 * be created without one.
	 */
	public class BussinessJsonListItem implements Serializable{
		private int SellerID = 0;
		private String SellerName = "";
		private String SellerEnglishName ="";
		private String SellerBaseInfo ="";
		private String SellerDesc ="";
		private String SellerAddress ="";
		private String SellerLogo ="";
		private String SellerTel ="";
		/**
		 * Defaults to 100 and the constructor does not set it, so an item keeps 100 until
		 * setDiscount is called.
		 */
		private int Discount = 100;
		private String SellerMessage ="";
		
		/**
		 * Copies each argument as given, so a null argument replaces that field's empty-string
		 * default with null.
		 */
		public BussinessJsonListItem(int sellerID, String sellerName, String sellerEnglishName, String sellerBaseInfo,
									 String sellerDesc, String sellerAddress, String sellerLogo, String sellerTel) {

			SellerID = sellerID;
			SellerName = sellerName;
			SellerEnglishName = sellerEnglishName;
			SellerBaseInfo = sellerBaseInfo;
			SellerDesc = sellerDesc;
			SellerAddress = sellerAddress;
			SellerLogo = sellerLogo;
			SellerTel = sellerTel;
		}
		
		
		public int getDiscount() {
			return Discount;
		}
		public String getSellerAddress() {
			return SellerAddress;
		}
		public String getSellerBaseInfo() {
			return SellerBaseInfo;
		}
		public String getSellerDesc() {
			return SellerDesc;
		}
		public String getSellerEnglishName() {
			return SellerEnglishName;
		}
		public int getSellerID() {
			return SellerID;
		}
		public String getSellerLogo() {
			return SellerLogo;
		}
		public String getSellerMessage() {
			return SellerMessage;
		}
		public String getSellerName() {
			return SellerName;
		}
		public String getSellerTel() {
			return SellerTel;
		}
		public void setDiscount(int discount) {
			Discount = discount;
		}
		public void setSellerAddress(String sellerAddress) {
			SellerAddress = sellerAddress;
		}
		public void setSellerBaseInfo(String sellerBaseInfo) {
			SellerBaseInfo = sellerBaseInfo;
		}
		public void setSellerDesc(String sellerDesc) {
			SellerDesc = sellerDesc;
		}
		public void setSellerEnglishName(String sellerEnglishName) {
			SellerEnglishName = sellerEnglishName;
		}
		public void setSellerID(int sellerID) {
			SellerID = sellerID;
		}
		public void setSellerLogo(String sellerLogo) {
			SellerLogo = sellerLogo;
		}
		public void setSellerMessage(String sellerMessage) {
			SellerMessage = sellerMessage;
		}
		public void setSellerName(String sellerName) {
			SellerName = sellerName;
		}
		public void setSellerTel(String sellerTel) {
			SellerTel = sellerTel;
		}
		
		@Override
		public String toString() {
			return "BussinessJsonListItem [SellerID=" + SellerID + ", SellerName=" + SellerName
					+ ", SellerEnglishName=" + SellerEnglishName + ", SellerBaseInfo=" + SellerBaseInfo
					+ ", SellerDesc=" + SellerDesc + ", SellerAddress=" + SellerAddress + ", SellerLogo="
					+ SellerLogo + ", SellerTel=" + SellerTel + ", Discount=" + Discount + ", SellerMessage="
					+ SellerMessage + "]";
		}
		
		
	} 
	

}
