/*
 * Carries one payload on the JSON base type holding lists of seller modules, messages, group
 * entries and seller entries, each seller with its own picture list. All nested types are plain
 * get/set holders with no checks. The nested class named Object hides java.lang.Object everywhere
 * in this file, so the field, getter and setter all use that nested type.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

public class GetListByChainShopIDJson extends JSON {

	private static final long serialVersionUID = -4513510428333650141L;
	
	/**
	 * Of the nested Object type, not java.lang.Object; no initializer, so getObject returns null
	 * until setObject runs.
	 */
	private Object Object;

	public Object getObject() {
		return Object;
	}

	public void setObject(Object object) {
		Object = object;
	}

	/**
	 * Non-static inner class, so creating one needs an enclosing instance, as in outer.new
	 * Object(); code in this file that means java.lang.Object must write that name in full.
	 */
	public class Object {
		/**
		 * Each field is named like its element type and starts null; a getter on a fresh instance
		 * returns null, not an empty list.
		 */
		private List<SellerModule> SellerModule;
		private List<SellerMessage> SellerMessage;
		private List<GroupInfo> GroupInfo;
		private List<SellerInfoList> SellerInfoList;

		public List<GroupInfo> getGroupInfo() {
			return GroupInfo;
		}

		public List<SellerInfoList> getSellerInfoList() {
			return SellerInfoList;
		}

		public List<SellerMessage> getSellerMessage() {
			return SellerMessage;
		}

		public List<SellerModule> getSellerModule() {
			return SellerModule;
		}

		public void setGroupInfo(List<GroupInfo> groupInfo) {
			GroupInfo = groupInfo;
		}

		public void setSellerInfoList(List<SellerInfoList> sellerInfoList) {
			SellerInfoList = sellerInfoList;
		}

		public void setSellerMessage(List<SellerMessage> sellerMessage) {
			SellerMessage = sellerMessage;
		}

		public void setSellerModule(List<SellerModule> sellerModule) {
			SellerModule = sellerModule;
		}

	}

	/**
	 * Also a non-static inner class needing an enclosing instance, and unlike SellerInfoList it is
	 * not Serializable.
	 */
	public class SellerMessage {
		private int MessageID;
		private String PicturePath;
		private String Title;
		private String Content;
		private String LinkURL;
		private String Memo;
		/**
		 * PushTime is kept as a String and is never parsed here.
		 */
		private String PushTime;
		private int GroupID;
		private int SellerID;

		public String getContent() {
			return Content;
		}

		public int getGroupID() {
			return GroupID;
		}

		public String getLinkURL() {
			return LinkURL;
		}

		public String getMemo() {
			return Memo;
		}

		public int getMessageID() {
			return MessageID;
		}

		public String getPicturePath() {
			return PicturePath;
		}

		public String getPushTime() {
			return PushTime;
		}

		public int getSellerID() {
			return SellerID;
		}

		public String getTitle() {
			return Title;
		}

		public void setContent(String content) {
			Content = content;
		}

		public void setGroupID(int groupID) {
			GroupID = groupID;
		}

		public void setLinkURL(String linkURL) {
			LinkURL = linkURL;
		}

		public void setMemo(String memo) {
			Memo = memo;
		}

		public void setMessageID(int messageID) {
			MessageID = messageID;
		}

		public void setPicturePath(String picturePath) {
			PicturePath = picturePath;
		}

		public void setPushTime(String pushTime) {
			PushTime = pushTime;
		}

		public void setSellerID(int sellerID) {
			SellerID = sellerID;
		}

		public void setTitle(String title) {
			Title = title;
		}
	}

	/**
	 * Static nested, with an id defaulting to 0 and a name defaulting to empty.
	 */
	public static class SellerModule {
		private int SellerModuleID = 0;
		private String SellerModuleName = "";

		public int getSellerModuleID() {
			return SellerModuleID;
		}

		public String getSellerModuleName() {
			return SellerModuleName;
		}

		public void setSellerModuleID(int sellerModuleID) {
			SellerModuleID = sellerModuleID;
		}

		public void setSellerModuleName(String sellerModuleName) {
			SellerModuleName = sellerModuleName;
		}
	}

	/**
	 * Static nested, with every field defaulting to 0 or empty, so an unset entry shows an empty
	 * name, logo and description.
	 */
	public static class GroupInfo {
		private int GroupID = 0;
		private String GroupShortName = "";
		private String GroupLogo = "";
		private String GroupDesc = "";

		public String getGroupDesc() {
			return GroupDesc;
		}

		public int getGroupID() {
			return GroupID;
		}

		public String getGroupLogo() {
			return GroupLogo;
		}

		public String getGroupShortName() {
			return GroupShortName;
		}

		public void setGroupDesc(String groupDesc) {
			GroupDesc = groupDesc;
		}

		public void setGroupID(int groupID) {
			GroupID = groupID;
		}

		public void setGroupLogo(String groupLogo) {
			GroupLogo = groupLogo;
		}

		public void setGroupShortName(String groupShortName) {
			GroupShortName = groupShortName;
		}

	}

	/**
	 * Static nested and Serializable; its SellerPicture elements are Serializable too, so a seller
	 * written with Java serialization carries its pictures when the list implementation itself is
	 * serializable.
	 */
	public static class SellerInfoList implements Serializable {
		private static final long serialVersionUID = 1L;
		private int SellerID = 0;
		private String SellerName = "";
		private String SellerFullName = "";
		private String SellerBaseInfo = "";
		private String SellerDesc = "";
		private String SellerAddress = "";
		private String SellerLogo = "";
		private String SellerTel = "";
		/**
		 * Discount is a primitive double defaulting to 0.0, unlike the boxed Double in
		 * DiscountInfo, so it cannot be null.
		 */
		private double Discount = 0.0;
		private String Position = "";
		/**
		 * Points has no initializer and reads 0; SellerPicture also has none and reads null, not
		 * an empty list.
		 */
		private int Points;
		private List<SellerPicture> SellerPicture;

		public double getDiscount() {
			return Discount;
		}

		public int getPoints() {
			return Points;
		}

		public String getPosition() {
			return Position;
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

		public String getSellerFullName() {
			return SellerFullName;
		}

		public int getSellerID() {
			return SellerID;
		}

		public String getSellerLogo() {
			return SellerLogo;
		}

		public String getSellerName() {
			return SellerName;
		}

		public List<SellerPicture> getSellerPicture() {
			return SellerPicture;
		}

		public String getSellerTel() {
			return SellerTel;
		}

		public void setDiscount(double discount) {
			Discount = discount;
		}

		public void setPoints(int points) {
			Points = points;
		}

		public void setPosition(String position) {
			Position = position;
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

		public void setSellerFullName(String sellerFullName) {
			SellerFullName = sellerFullName;
		}

		public void setSellerID(int sellerID) {
			SellerID = sellerID;
		}

		public void setSellerLogo(String sellerLogo) {
			SellerLogo = sellerLogo;
		}

		public void setSellerName(String sellerName) {
			SellerName = sellerName;
		}

		/**
		 * Stores the caller's list itself, so later changes the caller makes to that list show
		 * through getSellerPicture.
		 */
		public void setSellerPicture(List<SellerPicture> sellerPicture) {
			SellerPicture = sellerPicture;
		}

		public void setSellerTel(String sellerTel) {
			SellerTel = sellerTel;
		}

		/**
		 * Prints the picture list through the list's own toString; SellerPicture defines none, so
		 * each element shows the class name and a hash.
		 */
		@Override
		public String toString() {
			return "SellerInfoList [SellerID=" + SellerID + ", SellerName="
					+ SellerName + ", SellerFullName=" + SellerFullName
					+ ", SellerBaseInfo=" + SellerBaseInfo + ", SellerDesc="
					+ SellerDesc + ", SellerAddress=" + SellerAddress
					+ ", SellerLogo=" + SellerLogo + ", SellerTel=" + SellerTel
					+ ", Discount=" + Discount + ", Position=" + Position
					+ ", Points=" + Points + ", SellerPicture=" + SellerPicture
					+ "]";
		}

	}

	/**
	 * Static nested and Serializable; both paths start null, unlike the empty-string defaults in
	 * GetListByChainShopIDChird2Json.
	 */
	public static class SellerPicture implements Serializable {
		private static final long serialVersionUID = 1L;

		private String SellerPicturePath;
		private String SellerSmallPicturePath;

		public String getSellerPicturePath() {
			return SellerPicturePath;
		}

		public String getSellerSmallPicturePath() {
			return SellerSmallPicturePath;
		}

		public void setSellerPicturePath(String sellerPicturePath) {
			SellerPicturePath = sellerPicturePath;
		}

		public void setSellerSmallPicturePath(String sellerSmallPicturePath) {
			SellerSmallPicturePath = sellerSmallPicturePath;
		}

	}

}
