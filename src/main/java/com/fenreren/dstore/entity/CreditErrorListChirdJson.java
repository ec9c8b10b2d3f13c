package com.fenreren.dstore.entity;

import java.io.Serializable;

/**
 * 信息错误信息列表 子json
 */
public class CreditErrorListChirdJson implements Serializable {

    /**
     * The fixed ID keeps earlier serialized forms loadable when fields are added.
     */
    private static final long serialVersionUID = 2993625346336983422L;
    /**
     * forCheck and isCheck start as the strings "0" and "1", not booleans. Compare them with
     * equals, since == on strings tests identity.
     */
    private String forCheck = "0";
    private String isCheck = "1";

    /**
     * Every field is text and starts as "", so getters return null only if a setter passed null.
     * Amounts, times and IDs need parsing before arithmetic, and parsing "" throws
     * NumberFormatException.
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
     * Country code and mobile are kept apart, and nothing here joins them.
     */
    private String RechargeCountryCode = "";
    private String RechargeMobile = "";
    private String ExchangeType = "";
    /**
     * ExchangeStatus and ExchangeStatusDesc are independent fields. Setting one leaves the other
     * unchanged, so callers must keep them in step.
     */
    private String ExchangeStatus = "";
    private String ExchangeStatusDesc = "";
    /**
     * The approval fields below are what this class adds over Credit_RecordChirdJson. The fields
     * above match it name for name.
     */
    private String Approver = "";
    private String ApproverUserID = "";
    /**
     * This follows the same pairing as ExchangeStatus: ApproveStatus and its description are set
     * separately.
     */
    private String ApproveStatus = "";
    private String ApproveStatusDesc = "";
    private String ApproveTime = "";
    private String ApproveReason = "";

    /**
     * @return the approveReason
     */
    public String getApproveReason() {
        return ApproveReason;
    }

    /**
     * @return the approveStatus
     */
    public String getApproveStatus() {
        return ApproveStatus;
    }

    /**
     * @return the approveStatusDesc
     */
    public String getApproveStatusDesc() {
        return ApproveStatusDesc;
    }

    /**
     * @return the approveTime
     */
    public String getApproveTime() {
        return ApproveTime;
    }

    /**
     * @return the approver
     */
    public String getApprover() {
        return Approver;
    }

    /**
     * @return the approverUserID
     */
    public String getApproverUserID() {
        return ApproverUserID;
    }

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
     * @param approveReason the approveReason to set
     */
    public void setApproveReason(String approveReason) {
        ApproveReason = approveReason;
    }

    /**
     * @param approveStatus the approveStatus to set
     */
    public void setApproveStatus(String approveStatus) {
        ApproveStatus = approveStatus;
    }

    /**
     * @param approveStatusDesc the approveStatusDesc to set
     */
    public void setApproveStatusDesc(String approveStatusDesc) {
        ApproveStatusDesc = approveStatusDesc;
    }

    /**
     * @param approveTime the approveTime to set
     */
    public void setApproveTime(String approveTime) {
        ApproveTime = approveTime;
    }

    /**
     * @param approver the approver to set
     */
    public void setApprover(String approver) {
        Approver = approver;
    }

    /**
     * @param approverUserID the approverUserID to set
     */
    public void setApproverUserID(String approverUserID) {
        ApproverUserID = approverUserID;
    }

    /**
     * @param exchangeAmount the exchangeAmount to set
     */
    public void setExchangeAmount(String exchangeAmount) {
        // The value is stored as given with no numeric check. A malformed value surfaces only
        // where it is parsed.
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
        // Accepts any string. Only the initial value "0" comes from this class.
        this.forCheck = forCheck;
    }

    /**
     * @param isCheck the isCheck to set
     */
    public void setIsCheck(String isCheck) {
        // There is no check that the value stays "0" or "1".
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
        // UserNeiMa is text here but an int in CommentList.CommentInfoEntity, so values moving
        // between the two need conversion.
        UserNeiMa = userNeiMa;
    }

}
