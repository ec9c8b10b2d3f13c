/*
 * One entry of a scanned store bill, with every value held as a string: title and subtitle,
 * exchange picture and details, goods name, recharge account, exchange type and type name,
 * creation time and exchange number. It is Serializable. Each field starts as "", so a new entry
 * returns "" from every getter until a setter stores another value, which may be null.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

public class ScanStoreBillChirdJson implements Serializable{

	/**
	 * Fixed value, so serialized entries stay readable across builds as long as the fields remain
	 * compatible.
	 */
	private static final long serialVersionUID = -4194719912621550891L;
	private String Title="";
	private String TitleDesc="";
	private String ExchangePicture="";
	private String ExchangeDetailInfo="";
	private String GoodsName="";
	private String RechargeAccount="";
	/**
	 * ExchangeType is kept as text, so comparisons against it must use string equality rather than
	 * numbers.
	 */
	private String ExchangeType="";
	private String ExchangeTypeName="";
	private String CreateTime="";
	private String ExchangeNo="";
	
	public String getCreateTime() {
		return CreateTime;
	}
	public String getExchangeDetailInfo() {
		return ExchangeDetailInfo;
	}
	public String getExchangeNo() {
		return ExchangeNo;
	}
	public String getExchangePicture() {
		return ExchangePicture;
	}
	public String getExchangeType() {
		return ExchangeType;
	}
	public String getExchangeTypeName() {
		return ExchangeTypeName;
	}
	public String getGoodsName() {
		return GoodsName;
	}
	public String getRechargeAccount() {
		return RechargeAccount;
	}
	public String getTitle() {
		return Title;
	}
	public String getTitleDesc() {
		return TitleDesc;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public void setExchangeDetailInfo(String exchangeDetailInfo) {
		ExchangeDetailInfo = exchangeDetailInfo;
	}
	public void setExchangeNo(String exchangeNo) {
		ExchangeNo = exchangeNo;
	}
	public void setExchangePicture(String exchangePicture) {
		ExchangePicture = exchangePicture;
	}
	public void setExchangeType(String exchangeType) {
		ExchangeType = exchangeType;
	}
	public void setExchangeTypeName(String exchangeTypeName) {
		ExchangeTypeName = exchangeTypeName;
	}
	public void setGoodsName(String goodsName) {
		GoodsName = goodsName;
	}
	public void setRechargeAccount(String rechargeAccount) {
		RechargeAccount = rechargeAccount;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public void setTitleDesc(String titleDesc) {
		TitleDesc = titleDesc;
	}

	
}
