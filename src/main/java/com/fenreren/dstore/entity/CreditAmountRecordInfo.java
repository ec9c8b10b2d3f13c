/*
 * Holds seven values that each start with a default: empty text for the two dates and the account,
 * and -1 or "-1" for the rest. Getters therefore never return null unless a setter is given null.
 * A reader can't tell a value left at its default from one set to the same value.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

public class CreditAmountRecordInfo implements Serializable {
	/**
	 * Fixed, so serialized copies stay readable after compatible changes.
	 */
	private static final long serialVersionUID = 6806403180480384791L;
	
	private String StartDate = "";	
	private String EndDate = "";	//当需要指定查询日期时
	private int OtherPlatformRechargeType = -1;
	private String OtherPlatformAccount = "";
	private String VipCardID = "-1";	//VIP卡号
	/**
	 * Start and end amounts are text, so "-1" and a real amount compare only as strings unless
	 * parsed, and nothing here checks that the start is not above the end.
	 */
	private String RechargeStartAmount = "-1";	//充值金额
	private String RechargeEndAmount = "-1";	//充值金额
	
	
    
	public String getEndDate() {
		return EndDate;
	}
	public String getOtherPlatformAccount() {
		return OtherPlatformAccount;
	}
	public int getOtherPlatformRechargeType() {
        return OtherPlatformRechargeType;
    }
	public String getRechargeEndAmount() {
        return RechargeEndAmount;
    }
	public String getRechargeStartAmount() {
        return RechargeStartAmount;
    }
	public String getStartDate() {
		return StartDate;
	}
	
	public String getVipCardID() {
		return VipCardID;
	}
	public void setEndDate(String endDate) {
		EndDate = endDate;
	}
	public void setOtherPlatformAccount(String otherPlatformAccount) {
		OtherPlatformAccount = otherPlatformAccount;
	}
	public void setOtherPlatformRechargeType(int otherPlatformRechargeType) {
        OtherPlatformRechargeType = otherPlatformRechargeType;
    }
	public void setRechargeEndAmount(String rechargeEndAmount) {
        RechargeEndAmount = rechargeEndAmount;
    }
	public void setRechargeStartAmount(String rechargeStartAmount) {
        RechargeStartAmount = rechargeStartAmount;
    }
	public void setStartDate(String startDate) {
		StartDate = startDate;
	}
	public void setVipCardID(String vipCardID) {
		VipCardID = vipCardID;
	}
	
	
	
}
