package com.fenreren.dstore.entity;

import java.io.Serializable;

/**
 * 充值记录列表 子json
 */
public class Credit_RecordChirdJson implements Serializable {

    /**
     * The fixed ID keeps serialized forms loadable after fields change.
     */
    private static final long serialVersionUID = 5650573103335768601L;
    /**
     * forCheck and isCheck hold "0" and "1" as strings. Compare them with equals, since ==
     * compares string identity.
     */
    private String forCheck = "0";
    private String isCheck = "1";

    /**
     * These are the same fields as CreditErrorListChirdJson, without the Approve group. All start
     * as "", so getters return null only if a setter stored null. Amounts and IDs need parsing,
     * and parsing "" throws NumberFormatException.
     */
    private String ExchangeID = "";
    private String ExchangeTime = "";
    private String UserNeiMa = "";
    private String ExchangeNo = "";
    private String ExchangeObjectType = "";
    private String ExchangeObjectID = "";
    private String ExchangeObjectName = "";
    private String ExchangeCurrencyID = "";
    private String ExchangeAmount = "";
    private String RechargeType = "";
    private String RechargeUserType = "";
    /**
     * Country code and mobile are stored apart and never joined here.
     */
    private String RechargeCountryCode = "";
    private String RechargeMobile = "";
    private String ExchangeType = "";
    /**
     * The status code and its description are set separately, and nothing keeps them in step.
     */
    private String ExchangeStatus = "";
    private String ExchangeStatusDesc = "";

    /**
     * @return the exchangeAmount
     */
    public String getExchangeAmount() {
        return ExchangeAmount;
    }

    /**
     * @return the exchangeCurrencyID
     */
    public String getExchangeCurrencyID() {
        return ExchangeCurrencyID;
    }

    /**
     * @return the exchangeID
     */
    public String getExchangeID() {
        return ExchangeID;
    }

    /**
     * @return the exchangeNo
     */
    public String getExchangeNo() {
        return ExchangeNo;
    }

    /**
     * @return the exchangeObjectID
     */
    public String getExchangeObjectID() {
        return ExchangeObjectID;
    }

    /**
     * @return the exchangeObjectName
     */
    public String getExchangeObjectName() {
        return ExchangeObjectName;
    }

    /**
     * @return the exchangeObjectType
     */
    public String getExchangeObjectType() {
        return ExchangeObjectType;
    }

    /**
     * @return the exchangeStatus
     */
    public String getExchangeStatus() {
        return ExchangeStatus;
    }

    /**
     * @return the exchangeStatusDesc
     */
    public String getExchangeStatusDesc() {
        return ExchangeStatusDesc;
    }

    /**
     * @return the exchangeTime
     */
    public String getExchangeTime() {
        return ExchangeTime;
    }

    /**
     * @return the exchangeType
     */
    public String getExchangeType() {
        return ExchangeType;
    }

    /**
     * @return the forCheck
     */
    public String getForCheck() {
        return forCheck;
    }

    /**
     * @return the isCheck
     */
    public String getIsCheck() {
        return isCheck;
    }

    /**
     * @return the rechargeCountryCode
     */
    public String getRechargeCountryCode() {
        return RechargeCountryCode;
    }

    /**
     * @return the rechargeMobile
     */
    public String getRechargeMobile() {
        return RechargeMobile;
    }

    /**
     * @return the rechargeType
     */
    public String getRechargeType() {
        return RechargeType;
    }

    /**
     * @return the rechargeUserType
     */
    public String getRechargeUserType() {
        return RechargeUserType;
    }

    /**
     * @return the userNeiMa
     */
    public String getUserNeiMa() {
        return UserNeiMa;
    }

    /**
     * @param exchangeAmount the exchangeAmount to set
     */
    public void setExchangeAmount(String exchangeAmount) {
        // The value is stored as given. A non-numeric amount shows up only where it is parsed.
        ExchangeAmount = exchangeAmount;
    }

    /**
     * @param exchangeCurrencyID the exchangeCurrencyID to set
     */
    public void setExchangeCurrencyID(String exchangeCurrencyID) {
        ExchangeCurrencyID = exchangeCurrencyID;
    }

    /**
     * @param exchangeID the exchangeID to set
     */
    public void setExchangeID(String exchangeID) {
        ExchangeID = exchangeID;
    }

    /**
     * @param exchangeNo the exchangeNo to set
     */
    public void setExchangeNo(String exchangeNo) {
        ExchangeNo = exchangeNo;
    }

    /**
     * @param exchangeObjectID the exchangeObjectID to set
     */
    public void setExchangeObjectID(String exchangeObjectID) {
        ExchangeObjectID = exchangeObjectID;
    }

    /**
     * @param exchangeObjectName the exchangeObjectName to set
     */
    public void setExchangeObjectName(String exchangeObjectName) {
        ExchangeObjectName = exchangeObjectName;
    }

    /**
     * @param exchangeObjectType the exchangeObjectType to set
     */
    public void setExchangeObjectType(String exchangeObjectType) {
        ExchangeObjectType = exchangeObjectType;
    }

    /**
     * @param exchangeStatus the exchangeStatus to set
     */
    public void setExchangeStatus(String exchangeStatus) {
        ExchangeStatus = exchangeStatus;
    }

    /**
     * @param exchangeStatusDesc the exchangeStatusDesc to set
     */
    public void setExchangeStatusDesc(String exchangeStatusDesc) {
        ExchangeStatusDesc = exchangeStatusDesc;
    }

    /**
     * @param exchangeTime the exchangeTime to set
     */
    public void setExchangeTime(String exchangeTime) {
        ExchangeTime = exchangeTime;
    }

    /**
     * @param exchangeType the exchangeType to set
     */
    public void setExchangeType(String exchangeType) {
        ExchangeType = exchangeType;
    }

    /**
     * @param forCheck the forCheck to set
     */
    public void setForCheck(String forCheck) {
        // Accepts any string. Only the starting values are fixed at "0" and "1".
        this.forCheck = forCheck;
    }

    /**
     * @param isCheck the isCheck to set
     */
    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * @param rechargeCountryCode the rechargeCountryCode to set
     */
    public void setRechargeCountryCode(String rechargeCountryCode) {
        RechargeCountryCode = rechargeCountryCode;
    }

    /**
     * @param rechargeMobile the rechargeMobile to set
     */
    public void setRechargeMobile(String rechargeMobile) {
        RechargeMobile = rechargeMobile;
    }

    /**
     * @param rechargeType the rechargeType to set
     */
    public void setRechargeType(String rechargeType) {
        RechargeType = rechargeType;
    }

    /**
     * @param rechargeUserType the rechargeUserType to set
     */
    public void setRechargeUserType(String rechargeUserType) {
        RechargeUserType = rechargeUserType;
    }

    /**
     * @param userNeiMa the userNeiMa to set
     */
    public void setUserNeiMa(String userNeiMa) {
        // UserNeiMa is text here, while CommentList.CommentInfoEntity holds it as an int, so
        // convert when moving values between them.
        UserNeiMa = userNeiMa;
    }

}
