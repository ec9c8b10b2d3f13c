/*
 * Scan result holding a list of membership card types. Each item has ids, card type, name,
 * background picture path, validity term, default points, use notes, terms and exchange rate. The
 * list is null until set. Because the item class is not static, items are created through an
 * enclosing ScanResult.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class ScanResult extends JSON {

	
	

	private List<ScanResultItem> Object;
	


	public List<ScanResultItem> getObject() {
		return Object;
	}

	public void setObject(List<ScanResultItem> object) {
		Object = object;
	}

	/**
	 * Each field starts with a fixed non-zero or non-empty value, so an item that is never filled
	 * reports those values rather than 0 or null. Setters overwrite them one at a time.
	 */
	public class ScanResultItem{
		private int VipCardTypeID=16;  //会员卡编码
		private int GroupID=32;     //集团ID
		private int VipCardType=1;    //会员卡类型
		private String VipCardName="阿饿的";  //会员卡名称
		private String VipCardPicture="VipCardPicture/32/2015071005093751480.png";  //会员卡背景图
		private int VipCardValidTerm=-1;  //有效期
		private int VipCardDefaultPoints=0;   //注册后的默认积分
		private String VipCardUse= "经历了额OK了";  //使用须知
		private String VipCardUseStatement="使用条款";    //适用条款
		/**
		 * The starting rate is 100, and setExchangeRate stores any int unchecked, including 0 or a
		 * negative value.
		 */
		private int ExchangeRate=100;  //会员卡比率
		public int getExchangeRate() {
			return ExchangeRate;
		}
		public int getGroupID() {
			return GroupID;
		}
		public int getVipCardDefaultPoints() {
			return VipCardDefaultPoints;
		}
		public String getVipCardName() {
			return VipCardName;
		}
		public String getVipCardPicture() {
			return VipCardPicture;
		}
		public int getVipCardType() {
			return VipCardType;
		}
		public int getVipCardTypeID() {
			return VipCardTypeID;
		}
		public String getVipCardUse() {
			return VipCardUse;
		}
		public String getVipCardUseStatement() {
			return VipCardUseStatement;
		}
		public int getVipCardValidTerm() {
			return VipCardValidTerm;
		}
		public void setExchangeRate(int exchangeRate) {
			ExchangeRate = exchangeRate;
		}
		public void setGroupID(int groupID) {
			GroupID = groupID;
		}
		public void setVipCardDefaultPoints(int vipCardDefaultPoints) {
			VipCardDefaultPoints = vipCardDefaultPoints;
		}
		public void setVipCardName(String vipCardName) {
			VipCardName = vipCardName;
		}
		public void setVipCardPicture(String vipCardPicture) {
			VipCardPicture = vipCardPicture;
		}
		public void setVipCardType(int vipCardType) {
			VipCardType = vipCardType;
		}
		public void setVipCardTypeID(int vipCardTypeID) {
			VipCardTypeID = vipCardTypeID;
		}
		public void setVipCardUse(String vipCardUse) {
			VipCardUse = vipCardUse;
		}
		public void setVipCardUseStatement(String vipCardUseStatement) {
			VipCardUseStatement = vipCardUseStatement;
		}
		public void setVipCardValidTerm(int vipCardValidTerm) {
			VipCardValidTerm = vipCardValidTerm;
		}
		/**
		 * Lists all ten fields in bracket form, e.g. a fresh item starts with ScanResultItem
		 * [VipCardTypeID=16, GroupID=32, VipCardType=1, ...].
		 */
		@Override
		public String toString() {
			return "ScanResultItem [VipCardTypeID=" + VipCardTypeID
					+ ", GroupID=" + GroupID + ", VipCardType=" + VipCardType
					+ ", VipCardName=" + VipCardName + ", VipCardPicture="
					+ VipCardPicture + ", VipCardValidTerm=" + VipCardValidTerm
					+ ", VipCardDefaultPoints=" + VipCardDefaultPoints
					+ ", VipCardUse=" + VipCardUse + ", VipCardUseStatement="
					+ VipCardUseStatement + ", ExchangeRate=" + ExchangeRate
					+ "]";
		}
		
		
	}

	private static final long serialVersionUID = 5021959106156386619L;
}
