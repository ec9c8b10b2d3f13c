/*
 * Models a coupon that either takes a percentage off or subtracts a fixed amount, and exposes this
 * through IPreferentialWay. iGetActualSubPrice delegates to getActualSubPrice, which picks the
 * mode with isDiscount and returns the amount to subtract, not the final price. Status and
 * CouponType codes are read through small boolean helpers.
 */
package com.fenreren.dstore.entity;

import com.fenreren.dstore.util.CommonUtils;

import java.io.Serializable;

public class CardTicketJson implements Serializable, IPreferentialWay {
	private int UserCouponID ;
	private int CouponID ;
	private int SourceType ;
	private int CouponType ;
	private int SellerID ;
	private String SellerShortName ;
	private String SellerLogo ;
	private String CouponName ;
	private int Discount ;
	private float ConditionPrice ;
	private float ReducePrice ;
	private String ValidStartTime;
	private String ValidEndTime;
	private int Status ;
	private String ShareURL ;
	private String UseRules ;
	
	/**
	 * Defaults to 1 and changes only through setType; it is independent of CouponType.
	 */
	private int type = 1 ;
	
	/**
	 * With CouponType 2, Discount is the percentage paid. For example, startPrice 50 with Discount
	 * 80 gives 50 * (100 - 80) / 100 = 10 off, which is passed through CommonUtils.formatDecimal.
	 * Any other type returns ReducePrice unchanged, widened to double, whatever startPrice is and
	 * without checking ConditionPrice.
	 */
	public double getActualSubPrice(double startPrice) {
		/* 折數的是打8折 他的值為80 不為8,值保存數據為整數型int */
		if(isDiscount()){
			return Double.valueOf(CommonUtils.formatDecimal((startPrice * (100 - Discount)) / 100));
		} else {
			return ReducePrice;
		}
	}	
	public float getConditionPrice() {
		return ConditionPrice;
	}
	public int getCouponID() {
		return CouponID;
	}
	public String getCouponName() {
		return CouponName;
	}
	public int getCouponType() {
		return CouponType;
	}
	public int getDiscount() {
		return Discount;
	}
	public float getReducePrice() {
		return ReducePrice;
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
	public String getShareURL() {
		return ShareURL;
	}
	public int getSourceType() {
		return SourceType;
	}
	public int getStatus() {
		return Status;
	}
	public int getType() {
		return type;
	}
	public String getUseRules() {
		return UseRules;
	}
	public String getValidEndTime() {
		return ValidEndTime;
	}
	public String getValidStartTime() {
		return ValidStartTime;
	}
	
	public int getUserCouponID() {
		return UserCouponID;
	}
	@Override
	public double iGetActualSubPrice(double startPrice) {
		return getActualSubPrice(startPrice);
	}
	/**
	 * Maps a null UseRules to an empty string, so callers going through the interface never get
	 * null, while getUseRules still returns the raw value.
	 */
	@Override
	public String iGetUseRules() {
		return UseRules == null ? "" : UseRules;
	}

	public boolean isDiscount(){
		return (CouponType == 2) ? true : false;
	}
	/**
	 * True for Status 1 or 2, and false for any other value, including the default 0.
	 */
	public boolean isUseOrExpire(){
		return (this.Status == 1 || this.Status == 2) ? true : false;
	}
	public void setType(int type) {
		this.type = type;
	}
	@Override
	public String toString() {
		return "CardTicketJson{" +
				"UserCouponID=" + UserCouponID +
				", CouponID=" + CouponID +
				", SourceType=" + SourceType +
				", CouponType=" + CouponType +
				", SellerID=" + SellerID +
				", SellerShortName='" + SellerShortName + '\'' +
				", SellerLogo='" + SellerLogo + '\'' +
				", CouponName='" + CouponName + '\'' +
				", Discount=" + Discount +
				", ConditionPrice=" + ConditionPrice +
				", ReducePrice=" + ReducePrice +
				", ValidStartTime='" + ValidStartTime + '\'' +
				", ValidEndTime='" + ValidEndTime + '\'' +
				", Status=" + Status +
				", ShareURL='" + ShareURL + '\'' +
				", UseRules='" + UseRules + '\'' +
				'}';
	}
	public void setUseRules(String useRules) {
		UseRules = useRules;
	}
}
