/*
 * Describes a VIP card type as two lists: discount entries that reuse VIPCardDetailBean.Seller and
 * VipCardInfo entries with the type's name, picture, uses, default points and validity term.
 */
package com.fenreren.dstore.entity;

import java.util.List;

/**
 * VIP卡类型详情Bean
 */
public class VIPCardTypeDetail {

	private List<VIPCardDetailBean.Seller> DiscountInfo;
	private List<VipCardInfo> VipCardInfo;

	public List<VIPCardDetailBean.Seller> getDiscountInfo() {
		return DiscountInfo;
	}

	public List<VipCardInfo> getVipCardInfo() {
		return VipCardInfo;
	}

	/**
	 * Non-static inner class, so an instance needs an enclosing VIPCardTypeDetail; the field
	 * VipCardInfo above shares this name, which Java allows because types and fields live in
	 * separate namespaces.
	 */
	public class VipCardInfo {
		private int GroupID;  						// 集团ID
		private String LotteryURL;  				// html5链接
		private float VipCardDefaultPoints;  		// VIP卡初始积分
		private String VipCardName;  				// VIP卡名称
		private String VipCardPicture;  			// VIP卡图片
		private int VipCardType;  					// VIP卡类型
		private int VipCardTypeID;  				// VIP卡标识ID
		private String VipCardUse;  				// VIP卡用途
		private String VipCardUseStatement;  		// VIP卡用途说明
		/**
		 * The validity term is a bare int; its unit is not stated here.
		 */
		private int VipCardValidTerm;  				// 有效期

		public int getGroupID() {
			return GroupID;
		}

		public String getLotteryURL() {
			return LotteryURL;
		}

		public float getVipCardDefaultPoints() {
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
	}
}
