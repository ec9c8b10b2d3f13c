/*
 * Holds one flat record of user, group and seller text fields plus a numeric currency id, read and
 * written only through plain getters and setters with no checks or derived values. Each String
 * field starts as an empty string and CurrencyID as 0, so a fresh instance reports blanks rather
 * than nulls. A setter can still store null, which toString then prints as "null". The class is
 * Serializable, and toString renders every field in declaration order.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

public class ScanStoreChridJson implements Serializable {

	/**
	 * A fixed serialVersionUID keeps streams written by one build readable by another while the
	 * fields stay compatible; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 764322893981L;

	private String UserNeiMa = "";
	private String UserName = "";
	private String UserAccount = "";
	private String GroupID = "";
	/**
	 * SellerID is kept as text here, while SellerCode.SellerCodeItem and the SellerDetail beans
	 * hold their seller id as an int, so moving a value between them needs a conversion.
	 */
	private String SellerID = "";
	private String SellerName = "";
	private String SellerBaseInfo = "";
	private String SellerLogo = "";
	private String SellerAddress = "";
	private String SellerTel = "";
	private String Memo = "";
	/**
	 * The amount is stored as a String, so any arithmetic on it needs parsing first.
	 */
	private String RemainAmount = "";
	private String SellerDesc = "";
	private String SellerCode = "";
	private String GroupCode = "";
	private int CurrencyID = 0;// 币种id

	public int getCurrencyID() {
		return CurrencyID;
	}

	public String getGroupCode() {
		return GroupCode;
	}

	public String getGroupID() {
		return GroupID;
	}

	public String getMemo() {
		return Memo;
	}

	public String getRemainAmount() {
		return RemainAmount;
	}

	public String getSellerAddress() {
		return SellerAddress;
	}

	public String getSellerBaseInfo() {
		return SellerBaseInfo;
	}

	public String getSellerCode() {
		return SellerCode;
	}

	public String getSellerDesc() {
		return SellerDesc;
	}

	public String getSellerID() {
		return SellerID;
	}

	public String getSellerLogo() {
		return SellerLogo;
	}

	public String getSellerName() {
		return SellerName;
	}

	public String getSellerTel() {
		return SellerTel;
	}

	public String getUserAccount() {
		return UserAccount;
	}

	public String getUserName() {
		return UserName;
	}

	public String getUserNeiMa() {
		return UserNeiMa;
	}

	public void setCurrencyID(int currencyID) {
		CurrencyID = currencyID;
	}

	public void setGroupCode(String groupCode) {
		GroupCode = groupCode;
	}

	public void setGroupID(String groupID) {
		GroupID = groupID;
	}

	public void setMemo(String memo) {
		Memo = memo;
	}

	public void setRemainAmount(String remainAmount) {
		RemainAmount = remainAmount;
	}

	public void setSellerAddress(String sellerAddress) {
		SellerAddress = sellerAddress;
	}

	public void setSellerBaseInfo(String sellerBaseInfo) {
		SellerBaseInfo = sellerBaseInfo;
	}

	public void setSellerCode(String sellerCode) {
		SellerCode = sellerCode;
	}

	public void setSellerDesc(String sellerDesc) {
		SellerDesc = sellerDesc;
	}

	public void setSellerID(String sellerID) {
		SellerID = sellerID;
	}

	public void setSellerLogo(String sellerLogo) {
		SellerLogo = sellerLogo;
	}

	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}

	public void setSellerTel(String sellerTel) {
		SellerTel = sellerTel;
	}

	public void setUserAccount(String userAccount) {
		UserAccount = userAccount;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public void setUserNeiMa(String userNeiMa) {
		UserNeiMa = userNeiMa;
	}

	@Override
	public String toString() {
		// For a new instance this yields "ScanStoreChridJson [UserNeiMa=, UserName=, ..." with
		// every string blank, ending in "CurrencyID=0]"; a field added later must be appended here
		// by hand.
		return "ScanStoreChridJson [UserNeiMa=" + UserNeiMa + ", UserName="
				+ UserName + ", UserAccount=" + UserAccount + ", GroupID="
				+ GroupID + ", SellerID=" + SellerID + ", SellerName="
				+ SellerName + ", SellerBaseInfo=" + SellerBaseInfo
				+ ", SellerLogo=" + SellerLogo + ", SellerAddress="
				+ SellerAddress + ", SellerTel=" + SellerTel + ", Memo=" + Memo
				+ ", RemainAmount=" + RemainAmount + ", SellerDesc="
				+ SellerDesc + ", SellerCode=" + SellerCode + ", GroupCode="
				+ GroupCode + ", CurrencyID=" + CurrencyID + "]";
	}
}
