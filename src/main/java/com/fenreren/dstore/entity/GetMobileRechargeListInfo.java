/*
 * Holds the filter and paging settings for a mobile recharge list query, all as strings. Unset
 * filters keep their defaults: dates, country code and mobile are empty, and seller, recharge
 * type, user type and both amount bounds are "-1". OperType defaults to "4", and paging starts at
 * page "1" with "20" per page. Setters store the given text without checks.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

public class GetMobileRechargeListInfo implements Serializable {

	private static final long serialVersionUID = -368786077064992119L;
	private String StartDate = "";
	private String EndDate = "";
	/**
	 * These five filters default to "-1" rather than an empty string, so an untouched filter reads
	 * as "-1".
	 */
	private String SellerID = "-1";
	private String RechargeType = "-1";
	private String RechargeUserType = "-1";
	private String RechargeCountryCode = "";
	private String RechargeMobile = "";
	private String RechargeStartAmount = "-1";
	private String RechargeEndAmount = "-1";
	private String OperType = "4";
	/**
	 * PageIndex starts at "1", so the first page is 1 rather than 0. Moving to the next page means
	 * parsing the string, adding one and calling setPageIndex.
	 */
	private String PageIndex = "1";
	private String PageSize = "20";

	public String getEndDate() {
		return EndDate;
	}

	public String getOperType() {
		return OperType;
	}

	public String getPageIndex() {
		return PageIndex;
	}

	public String getPageSize() {
		return PageSize;
	}

	public String getRechargeCountryCode() {
		return RechargeCountryCode;
	}

	public String getRechargeEndAmount() {
		return RechargeEndAmount;
	}

	public String getRechargeMobile() {
		return RechargeMobile;
	}

	public String getRechargeStartAmount() {
		return RechargeStartAmount;
	}

	public String getRechargeType() {
		return RechargeType;
	}

	public String getRechargeUserType() {
		return RechargeUserType;
	}

	public String getSellerID() {
		return SellerID;
	}

	public String getStartDate() {
		return StartDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}

	public void setOperType(String operType) {
		OperType = operType;
	}

	public void setPageIndex(String pageIndex) {
		PageIndex = pageIndex;
	}

	public void setPageSize(String pageSize) {
		PageSize = pageSize;
	}

	public void setRechargeCountryCode(String rechargeCountryCode) {
		RechargeCountryCode = rechargeCountryCode;
	}

	public void setRechargeEndAmount(String rechargeEndAmount) {
		RechargeEndAmount = rechargeEndAmount;
	}

	public void setRechargeMobile(String rechargeMobile) {
		RechargeMobile = rechargeMobile;
	}

	public void setRechargeStartAmount(String rechargeStartAmount) {
		RechargeStartAmount = rechargeStartAmount;
	}

	public void setRechargeType(String rechargeType) {
		RechargeType = rechargeType;
	}

	public void setRechargeUserType(String rechargeUserType) {
		RechargeUserType = rechargeUserType;
	}

	public void setSellerID(String sellerID) {
		SellerID = sellerID;
	}

	public void setStartDate(String startDate) {
		StartDate = startDate;
	}
}
