/*
 * One exchange record with every field stored as a String, including the id, the status code and
 * the value, so callers convert them themselves.
 */
package com.fenreren.dstore.entity;

public class OtherPlatformRechargeChirdJson {
	/**
	 * Most fields start as "", so an unset item never returns null; parsing the empty ExchangeID
	 * with Integer.parseInt would still throw NumberFormatException.
	 */
	private String ExchangeID = "";
	private String ExchangeTime = "";
	private String OtherPlatformAccount = "";
	private String VipCardID = "";
	private String VipCardName = "";
	/**
	 * ExchangeStatus and ExchangeStatusDesc are set independently; nothing here keeps the
	 * description in step with the status.
	 */
	private String ExchangeStatus = "";
	private String ExchangeStatusDesc = "";
	/**
	 * Value alone starts as "0", so converting an unset item with Double.parseDouble yields 0.0
	 * instead of failing.
	 */
	private String Value = "0";

	public String getExchangeID() {
		return ExchangeID;
	}
	public String getExchangeStatus() {
		return ExchangeStatus;
	}
	public String getExchangeStatusDesc() {
		return ExchangeStatusDesc;
	}
	public String getExchangeTime() {
		return ExchangeTime;
	}

	public String getOtherPlatformAccount() {
		return OtherPlatformAccount;
	}
	public String getValue() {
		return Value;
	}
	public String getVipCardID() {
		return VipCardID;
	}

	public String getVipCardName() {
		return VipCardName;
	}

	public void setExchangeID(String exchangeID) {
		ExchangeID = exchangeID;
	}
	public void setExchangeStatus(String exchangeStatus) {
		ExchangeStatus = exchangeStatus;
	}
	public void setExchangeStatusDesc(String exchangeStatusDesc) {
		ExchangeStatusDesc = exchangeStatusDesc;
	}
	public void setExchangeTime(String exchangeTime) {
		ExchangeTime = exchangeTime;
	}
	public void setOtherPlatformAccount(String otherPlatformAccount) {
		OtherPlatformAccount = otherPlatformAccount;
	}
	public void setValue(String value) {
		Value = value;
	}
	public void setVipCardID(String vipCardID) {
		VipCardID = vipCardID;
	}
	public void setVipCardName(String vipCardName) {
		VipCardName = vipCardName;
	}

}
