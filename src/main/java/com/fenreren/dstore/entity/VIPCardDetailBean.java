/*
 * Groups a VIP card's detail as two lists: Seller entries describing shops linked to the card and
 * VipCard entries with the card's balance, points and status. Both nested classes are static and
 * offer getters only, and Seller is reused as an element type by VIPCardTypeDetail and
 * VIPExplainBean.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

/**
 * VIP卡详情Bean
 */
public class VIPCardDetailBean {

	/**
	 * Package-private and without setters; both lists start as null and getSeller and getVipCard
	 * return them as stored, null included.
	 */
	List<Seller> Seller;
	List<VipCard> VipCard;

	/**
	 * Nothing in Seller writes its fields, so a newly constructed Seller has zeroed numbers and
	 * null strings.
	 */
	public static class Seller {

		private float Discount;	        	// 折扣
		private float Distance;	        	// 距离
		private String GroupFullName;       // 集团名称
		private int GroupID;           	    // 集团ID
		private String GroupShortName;     	// 集团简称
		private String SellerAddress;  		// 商家地址
		private String SellerFullName;     	// 商家名称
		private int SellerID;              	// 商家ID
		private String SellerLogo;         	// 商家LOGO
		private String SellerShortName;    	// 商家名称
		private String SellerTel;          	// 商家联系电话
		private int SellerType;            	// 商家类型
		private int VipCardTypeID;        	// VIP卡类型ID

		public float getDiscount() {
			return Discount;
		}

		public float getDistance() {
			return Distance;
		}

		public String getGroupFullName() {
			return GroupFullName;
		}

		public int getGroupID() {
			return GroupID;
		}

		public String getGroupShortName() {
			return GroupShortName;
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

		public String getSellerShortName() {
			return SellerShortName;
		}

		public String getSellerTel() {
			return SellerTel;
		}

		public int getSellerType() {
			return SellerType;
		}

		public int getVipCardTypeID() {
			return VipCardTypeID;
		}
	}

	/**
	 * Only VipCard implements Serializable; being a static nested class, it can be serialized
	 * without the enclosing VIPCardDetailBean, which is not Serializable.
	 */
	public static class VipCard implements Serializable {

		private int CanRecharge;        // 是否可充值:1,可充值;0,不可充值
		private int Experience;         // VIP卡经验值
		private int GroupID;	        // 集团ID
		private int IsSystem;	        // 是否是虚拟VIP卡
		private String LotteryURL;      // 抽奖的html5链接
		private double RechargeRate;	// 充值比例
		private float RemainAmount;    	// 剩余额
		private float RemainPoints;    	// 剩余积分
		private int Status;             // VIP状态
		private int VipCardID;    		// VIP卡标识
		private String VipCardName;    	// VIP卡名称
		private String VipCardNo;    	// VIP卡卡号
		private String VipCardPicture; 	// 图片
		private int VipCardType;    	// VIP卡类型
		private int VipCardTypeID;    	// VIP卡类型ID
		private String VipCardUse;		// VIP卡用途
		private String VipCardUseStatement; // VIP卡用途说明
		/**
		 * The validity time is kept as a raw string; nothing here parses it.
		 */
		private String VipCardValidTime;

		public int getExperience() {
			return Experience;
		}

		public int getGroupID() {
			return GroupID;
		}

		public int getIsSystem() {
			return IsSystem;
		}

		public String getLotteryURL() {
			return LotteryURL;
		}

		public double getRechargeRate() {
			return RechargeRate;
		}

		public float getRemainAmount() {
			return RemainAmount;
		}

		public float getRemainPoints() {
			return RemainPoints;
		}

		public int getStatus() {
			return Status;
		}

		public int getVipCardID() {
			return VipCardID;
		}

		public String getVipCardName() {
			return VipCardName;
		}

		public String getVipCardNo() {
			return VipCardNo;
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

		public String getVipCardValidTime() {
			return VipCardValidTime;
		}

		/**
		 * Only the value 1 counts as rechargeable; 0 and any other value return false.
		 */
		public boolean isCanRecharge() {
			return CanRecharge == 1;
		}

		/**
		 * True only when IsSystem equals 1, so 0 or any other code means not a system card.
		 */
		public boolean isSystemCard() {
			return IsSystem == 1;
		}
	}

	public List<Seller> getSeller() {
		return Seller;
	}

	public List<VipCard> getVipCard() {
		return VipCard;
	}
}
