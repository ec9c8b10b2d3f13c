/*
 * Card detail response: getObject yields a VipDetailInfo whose two lists carry card type records
 * and seller discount records. The three holder types are inner classes, not static, so each
 * instance keeps a reference to an enclosing VipDetail, and code outside must write detail.new
 * VipCardInfo() to build one. Every field starts at a non-null default except the two lists and
 * Object, which stay null until set.
 */
package com.fenreren.dstore.entity;

import java.util.List;

/**
 *会员卡详情
 */
public class VipDetail extends JSON {
	private static final long serialVersionUID = 3594065825639055714L;
	/**
	 * Null until setObject runs, so callers must check it before reading the lists.
	 */
	private VipDetailInfo Object ;

	

//VIP卡列表
	public class VipCardInfo{
		/**
		 * A non-static inner class: besides its eleven fields, each instance holds a hidden
		 * reference to the VipDetail that created it.
		 */
		private int VipCardTypeID=0 ;//VIP卡类型ID
		private int GroupID=0 ;//集团ID
		private int VipCardType=0;//VIP卡类型
		private String VipCardName="";//VIP卡名称
		private String VipCardPicture="";//VIP卡图片
		private int VipCardValidTerm=0;//VIP卡有效期
		/**
		 * An int here, whereas VipCardTypeBean stores the same-named value as a double, so
		 * fractional points do not fit this field.
		 */
		private int VipCardDefaultPoints=0;//VIP卡默认积分
		private String VipCardUse="";//适用范围
		private String VipCardUseStatement="";//使用说明
		private int ExchangeRate=0;//汇率
		/**
		 * Starts at 1, so a record built with the no-argument constructor reports status 1 unless
		 * setStatus changes it.
		 */
		private int Status=1;//状态
		public VipCardInfo() {
		}
		/**
		 * Prints all eleven fields with strings unquoted, so an empty name shows as "VipCardName="
		 * with nothing after the equals sign.
		 */
		@Override
		public String toString() {
			return "VipCardInfo [VipCardTypeID=" + VipCardTypeID
					+ ", GroupID=" + GroupID + ", VipCardType=" + VipCardType
					+ ", VipCardName=" + VipCardName + ", VipCardPicture="
					+ VipCardPicture + ", VipCardValidTerm=" + VipCardValidTerm
					+ ", VipCardDefaultPoints=" + VipCardDefaultPoints
					+ ", VipCardUse=" + VipCardUse + ", VipCardUseStatement="
					+ VipCardUseStatement + ", ExchangeRate=" + ExchangeRate
					+ ", Status=" + Status + "]";
		}
		/**
		 * Takes all eleven values in field declaration order, with status last; a null string
		 * argument replaces the empty-string default.
		 */
		public VipCardInfo(int vipCardTypeID, int groupID, int vipCardType,
				String vipCardName, String vipCardPicture, int vipCardValidTerm,
				int vipCardDefaultPoints, String vipCardUse,
				String vipCardUseStatement, int exchangeRate, int status) {
			super();
			VipCardTypeID = vipCardTypeID;
			GroupID = groupID;
			VipCardType = vipCardType;
			VipCardName = vipCardName;
			VipCardPicture = vipCardPicture;
			VipCardValidTerm = vipCardValidTerm;
			VipCardDefaultPoints = vipCardDefaultPoints;
			VipCardUse = vipCardUse;
			VipCardUseStatement = vipCardUseStatement;
			ExchangeRate = exchangeRate;
			Status = status;
		}
		public int getExchangeRate() {
			return ExchangeRate;
		}
		public int getGroupID() {
			return GroupID;
		}
		public int getStatus() {
			return Status;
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
		public void setStatus(int status) {
			Status = status;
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
		
	}
	
//优惠列表
	public class DiscountInfo{
		/**
		 * Seller discount record linked to a card type through VipCardTypeID; Discount is a boxed
		 * Double, so the setter and constructor accept null, which throws if a caller unboxes it.
		 */
		private Double Discount=0.0;//折扣
		private int SellerID=0;//商家ID
		private String SellerFullName="";//商户名称
		private String SellerAddress="";//商户地址
		private String SellerLogo="";//logo地址
		private String CountryCode="";//商户国家区域号码
		private String SellerTel="";//商户联系电话
		private int GroupID=0;//集团ID
		/**
		 * Defaults to the text "0" rather than empty, unlike the other string fields here.
		 */
		private String GroupFullName="0";//集团名称
		private int VipCardTypeID=0;//绑定VIP
		
		public DiscountInfo() {
		}

		public String getCountryCode() {
			return CountryCode;
		}
		public Double getDiscount() {
			return Discount;
		}
		public String getGroupFullName() {
			return GroupFullName;
		}
		public int getGroupID() {
			return GroupID;
		}
		public String getSellerAddress() {
			return SellerAddress;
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
		public String getSellerTel() {
			return SellerTel;
		}
		public int getVipCardTypeID() {
			return VipCardTypeID;
		}
		public void setCountryCode(String countryCode) {
			CountryCode = countryCode;
		}
		public void setDiscount(Double discount) {
			Discount = discount;
		}
		public void setGroupFullName(String groupFullName) {
			GroupFullName = groupFullName;
		}
		public void setGroupID(int groupID) {
			GroupID = groupID;
		}
		public void setSellerAddress(String sellerAddress) {
			SellerAddress = sellerAddress;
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
		public void setSellerTel(String sellerTel) {
			SellerTel = sellerTel;
		}
		public void setVipCardTypeID(int vipCardTypeID) {
			VipCardTypeID = vipCardTypeID;
		}
		@Override
		public String toString() {
			return "DiscountInfo [Discount=" + Discount + ", SellerID="
					+ SellerID + ", SellerFullName=" + SellerFullName
					+ ", SellerAddress=" + SellerAddress + ", SellerLogo="
					+ SellerLogo + ", CountryCode=" + CountryCode
					+ ", SellerTel=" + SellerTel + ", GroupID=" + GroupID
					+ ", GroupFullName=" + GroupFullName + ", VipCardTypeID="
					+ VipCardTypeID + "]";
		}
		/**
		 * Sets all ten fields in declaration order.
		 */
		public DiscountInfo(Double discount, int sellerID,
				String sellerFullName, String sellerAddress, String sellerLogo,
				String countryCode, String sellerTel, int groupID,
				String groupFullName, int vipCardTypeID) {
			super();
			Discount = discount;
			SellerID = sellerID;
			SellerFullName = sellerFullName;
			SellerAddress = sellerAddress;
			SellerLogo = sellerLogo;
			CountryCode = countryCode;
			SellerTel = sellerTel;
			GroupID = groupID;
			GroupFullName = groupFullName;
			VipCardTypeID = vipCardTypeID;
		}
		

	
	}
	/**
	 * Holder for both lists; its field names match the nested type names, so inside this class
	 * VipCardInfo names both a type and a field.
	 */
	public class VipDetailInfo{
		/**
		 * Both lists start null rather than empty; the getters return the stored list itself, so
		 * edits made through it change this object.
		 */
		private  List<VipCardInfo> VipCardInfo = null ;
		private  List<DiscountInfo> DiscountInfo = null ;
		public List<DiscountInfo> getDiscountInfo() {
			return DiscountInfo;
		}
		public List<VipCardInfo> getVipCardInfo() {
			return VipCardInfo;
		}
		public void setDiscountInfo(List<DiscountInfo> discountInfo) {
			DiscountInfo = discountInfo;
		}
		public void setVipCardInfo(List<VipCardInfo> vipCardInfo) {
			VipCardInfo = vipCardInfo;
		}
		
	}
	public VipDetailInfo getObject() {
		return Object;
	}

	public void setObject(VipDetailInfo object) {
		Object = object;
	}

	
	
};
