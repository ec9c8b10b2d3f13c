/*
 * Holds one reminder entry with a getter and setter for each field: a record id, a seller name and
 * id, a mobile number, a reminder name and two int time values. Nothing is initialised, so strings
 * start null and ints start at 0.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so Java computes one from the fields, and any
 * field change breaks reading older serialized copies.
 */
public class CreditRemindListInfo implements Serializable {

    private int RID;
    private String SellerName;
    private int SellerID;
    private int PushTime;
    private int RechargeTime;
    private String Mobile;
    private String ReminderName;

    public String getMobile() {
        return Mobile;
    }

    public int getPushTime() {
        return PushTime;
    }

    public int getRID() {
        return RID;
    }

    public int getRechargeTime() {
        return RechargeTime;
    }

    public String getReminderName() {
        return ReminderName;
    }

    public int getSellerID() {
        return SellerID;
    }

    public String getSellerName() {
        return SellerName;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setPushTime(int pushTime) {
        PushTime = pushTime;
    }

    public void setRID(int RID) {
        this.RID = RID;
    }

    public void setRechargeTime(int rechargeTime) {
        RechargeTime = rechargeTime;
    }

    public void setReminderName(String reminderName) {
        ReminderName = reminderName;
    }

    public void setSellerID(int sellerID) {
        SellerID = sellerID;
    }

    public void setSellerName(String sellerName) {
        SellerName = sellerName;
    }
}
