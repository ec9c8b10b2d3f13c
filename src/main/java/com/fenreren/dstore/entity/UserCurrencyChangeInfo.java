/*
 * Holds one 粮票 change record as display strings: title, description, detail text, goods name,
 * paying account, type code and name, creation time, number and picture. Every field is a String
 * read and written through plain accessors, and the class is Serializable so a whole record can be
 * passed as one object.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

/*
 * 粮票变换口数据填充对象
 */
public class UserCurrencyChangeInfo implements Serializable {

	/**
	 * Fixed stream identifier; changing it makes previously serialized instances fail to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = 1343528761L;

	/**
	 * All text fields start as empty strings, so a getter called before its setter returns ""
	 * rather than null; the setters store whatever they receive, null included.
	 */
	private String Title="";
	private String TitleDesc="";
	private String ExchangeDetailInfo="";
	private String GoodsName="";
	private String PayAccount="";
	private String ExchangeType="";
	private String ExchangeTypeName="";
	private String CreateTime="";
	private String ExchangeNo="";
	/**
	 * This is the one field with a non-empty default, a fixed remote image address kept until
	 * setExchangePicture replaces it.
	 */
	private String ExchangePicture="http://203.0.113.1:65500/ExchangePicture/TransferLogo.png";
	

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

	public String getPayAccount() {
		return PayAccount;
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

	public void setPayAccount(String payAccount) {
		PayAccount = payAccount;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setTitleDesc(String titleDesc) {
		TitleDesc = titleDesc;
	}
	
}
