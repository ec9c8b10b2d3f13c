/*
 * Describes a single wallet transaction: display titles, time, counterparty, account, order
 * number, amount text, status code and description, type names, pay type and logo, picture, seller
 * fields and a share link. Most string fields start as empty strings, so their getters return ""
 * rather than null until set. SellerLogo, SellerName and ShareURL start null, and the int fields
 * start at 0. Two checks derive booleans from raw codes: isCanShare from CanShare and
 * isStorePayType from OperType.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

public class UserAmountExchangeInfo extends JSON implements Serializable{
    
    /**
     * Fixed serialization version id; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 342347234231L;
    
    private String Title = "" ;
    
    private String TitleDesc = "" ;
    
    private String ExchangeTime = "" ;
    
    private String ExchangeObjectName = "" ;
    
    private String PayAccount = "" ;
    
    private String ExchangeNo = "" ; //订单号码
    
    private String ExchangeInfo = "" ;//金额
    
    private String ExchangeDetailInfo = "" ;
    
    private String ExchangeStatus = "" ;//交易状态
    
    /**
     * ExchangeStatus is a String, so compare it with these codes using equals; for example,
     * EXCHANGE_STATUS_WAIT.equals(getExchangeStatus()) is true for "-2", whereas == on strings
     * compares references. No member here maps a code to ExchangeStatusDesc, which is set
     * separately.
     */
    public final static String EXCHANGE_STATUS_SUCCESS = "1"; //交易成功
    
    public final static String EXCHANGE_STATUS_FAIL = "-1"; //交易失败
    
    public final static String EXCHANGE_STATUS_WAIT = "-2"; //等待中
    
    private String ExchangeStatusDesc = "" ;
    
    private String ExchangeTypeName = "" ;
    
    private String OperType = "" ;
    
    private int CanShare; // 是否可以分享，1 为可以
    
    /**
     * True only when CanShare is exactly 1; 0, the default, and any other value such as 2 give
     * false.
     */
    public boolean isCanShare() {
        return CanShare == 1;
    }

    /**
     * Stores the raw code unchecked. getCanShare returns it as given, while isCanShare reduces it
     * to the is-it-1 test.
     */
    public void setCanShare(int canShare) {
        this.CanShare = canShare;
    }

    /**
     * Calls equals on the literal, so a null OperType gives false instead of throwing. Only the
     * exact string "11" matches, so " 11" or "011" give false.
     */
    public boolean isStorePayType() {
        return ("11").equals(OperType);
    }
    
    /**
     * Declaring fields among the methods has no effect on initialization: all field initializers
     * run before any method can be called.
     */
    private String PayType = "" ;
    
    private String ExchangePicture = ""; //URL地址
    
    private String PayTypeLogo = "";
    
    /**
     * Primitive ids start at 0 until set, so 0 cannot be told apart from an unset id.
     */
    private int ExchangeID;
    
    private String SellerLogo;
    
    private String SellerName;
    
    private int SellerID;
    
    private String ShareURL;
    
    public int getCanShare() {
        return CanShare;
    }

    public void setSellerID(int sellerID) {
        SellerID = sellerID;
    }

    public int getSellerID() {
        return SellerID;
    }
    
    public int getExchangeID() {
        return ExchangeID;
    }
    public void setExchangeID(int exchangeID) {
        this.ExchangeID = exchangeID;
    }
    public String getSellerLogo() {
        return SellerLogo;
    }
    public void setSellerLogo(String sellerLogo) {
        this.SellerLogo = sellerLogo;
    }
    public String getSellerName() {
        return SellerName;
    }
    public void setSellerName(String sellerName) {
        this.SellerName = sellerName;
    }
    
    public String getShareURL() {
        return ShareURL;
    }
    
    public void setShareURL(String shareURL) {
        this.ShareURL = shareURL;
    }
    
    public String getPayTypeLogo() {
        return PayTypeLogo;
    }

    public void setPayTypeLogo(String payTypeLogo) {
        PayTypeLogo = payTypeLogo;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTitleDesc() {
        return TitleDesc;
    }

    public void setTitleDesc(String titleDesc) {
        TitleDesc = titleDesc;
    }

   
    public String getExchangeTime() {
        return ExchangeTime;
    }

    public void setExchangeTime(String exchangeTime) {
        ExchangeTime = exchangeTime;
    }

    public String getExchangeObjectName() {
        return ExchangeObjectName;
    }

    public void setExchangeObjectName(String exchangeObjectName) {
        ExchangeObjectName = exchangeObjectName;
    }

    public String getPayAccount() {
        return PayAccount;
    }

    public void setPayAccount(String payAccount) {
        PayAccount = payAccount;
    }

    public String getExchangeNo() {
        return ExchangeNo;
    }

    public void setExchangeNo(String exchangeNo) {
        ExchangeNo = exchangeNo;
    }

    public String getExchangeInfo() {
        return ExchangeInfo;
    }

    public void setExchangeInfo(String exchangeInfo) {
        ExchangeInfo = exchangeInfo;
    }

    public String getExchangeDetailInfo() {
        return ExchangeDetailInfo;
    }

    public void setExchangeDetailInfo(String exchangeDetailInfo) {
        ExchangeDetailInfo = exchangeDetailInfo;
    }

    public String getExchangeStatus() {
        return ExchangeStatus;
    }

    public void setExchangeStatus(String exchangeStatus) {
        ExchangeStatus = exchangeStatus;
    }

    public String getExchangeStatusDesc() {
        return ExchangeStatusDesc;
    }

    public void setExchangeStatusDesc(String exchangeStatusDesc) {
        ExchangeStatusDesc = exchangeStatusDesc;
    }

    public String getExchangeTypeName() {
        return ExchangeTypeName;
    }

    public void setExchangeTypeName(String exchangeTypeName) {
        ExchangeTypeName = exchangeTypeName;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }
    

    public String getOperType() {
        return OperType;
    }

    public void setOperType(String operType) {
        OperType = operType;
    }

    public String getExchangePicture() {
		return ExchangePicture;
	}

	public void setExchangePicture(String exchangePicture) {
		ExchangePicture = exchangePicture;
	}

	/**
	 * Omits CanShare and ShareURL, so those two values never show in this output.
	 */
	@Override
    public String toString() {
        return "UserAmountExchangeInfo [Title=" + Title + ", TitleDesc=" + TitleDesc + ", ExchangeTime=" + ExchangeTime
                + ", ExchangeObjectName=" + ExchangeObjectName + ", PayAccount=" + PayAccount + ", ExchangeNo=" + ExchangeNo + ", ExchangeInfo=" + ExchangeInfo + ", ExchangeDetailInfo="
                + ExchangeDetailInfo + ", ExchangeStatus=" + ExchangeStatus + ", ExchangeStatusDesc=" + ExchangeStatusDesc + ", ExchangeTypeName=" + ExchangeTypeName + ", OperType=" + OperType
                + ", PayType=" + PayType 
                + ", ExchangePicture=" + ExchangePicture 
                + ", PayTypeLogo=" + PayTypeLogo + ", ExchangeID=" + ExchangeID + ", SellerLogo=" + SellerLogo + ", SellerName=" + SellerName + ", SellerID=" + SellerID + "]";
    }
    
}
