/*
 * Stores one VIP card record in the local database through LitePal; extending DataSupport gives
 * instances LitePal's save and query operations over these private fields. The constructor fills
 * every string with "" and every number with 0, so a fresh record has no null text until a setter
 * passes null. toString prints all nine fields on one line.
 */
package com.fenreren.dstore.entity;

import org.litepal.crud.DataSupport;

public class VipCardInfoItem extends DataSupport {
    private int VipCardID ;
    private String VipCardNo ;
    private int VipCardType ;
    private String VipCardName ;
    private String VipCardPicture ;
    /**
     * VipCardValidTime is a bare int; no unit or range is enforced here.
     */
    private int VipCardValidTime ;
    private String VipCardUse ;
    private String VipCardUseStatement ;
    private double RemainAmount;

    /**
     * The explicit defaults matter for the strings, which Java would otherwise leave null; the
     * numeric assignments only restate Java's zero defaults.
     */
    public VipCardInfoItem() {
        VipCardID = 0;
        VipCardNo = "";
        VipCardType = 0;
        VipCardName = "";
        VipCardPicture = "";
        VipCardValidTime = 0;
        VipCardUse = "";
        VipCardUseStatement = "";
        RemainAmount = 0;
    }

    public double getRemainAmount() {
        return RemainAmount;
    }

    public int getVipCardID() {
        return VipCardID;
    }

    public String getVipCardName() {
        return VipCardName;
    }

    public String getVipCardNo() {
        return VipCardNo;
    }

    public String getVipCardPicture() {
        return VipCardPicture;
    }

    public int getVipCardType() {
        return VipCardType;
    }

    public String getVipCardUse() {
        return VipCardUse;
    }

    public String getVipCardUseStatement() {
        return VipCardUseStatement;
    }

    public int getVipCardValidTime() {
        return VipCardValidTime;
    }

    public void setRemainAmount(double remainAmount) {
        RemainAmount = remainAmount;
    }

    public void setVipCardID(int vipCardID) {
        VipCardID = vipCardID;
    }

    public void setVipCardName(String vipCardName) {
        VipCardName = vipCardName;
    }

    public void setVipCardNo(String vipCardNo) {
        VipCardNo = vipCardNo;
    }

    public void setVipCardPicture(String vipCardPicture) {
        VipCardPicture = vipCardPicture;
    }

    public void setVipCardType(int vipCardType) {
        VipCardType = vipCardType;
    }

    public void setVipCardUse(String vipCardUse) {
        VipCardUse = vipCardUse;
    }

    public void setVipCardUseStatement(String vipCardUseStatement) {
        VipCardUseStatement = vipCardUseStatement;
    }

    public void setVipCardValidTime(int vipCardValidTime) {
        VipCardValidTime = vipCardValidTime;
    }


    @Override
    public String toString() {
        // Fields print in declaration order, and RemainAmount goes through double-to-string
        // conversion, so the default 0 appears as 0.0.
        return "VipCardInfoItem [VipCardID=" + VipCardID + ", VipCardNo="
                + VipCardNo + ", VipCardType=" + VipCardType + ", VipCardName="
                + VipCardName + ", VipCardPicture=" + VipCardPicture
                + ", VipCardValidTime=" + VipCardValidTime + ", VipCardUse="
                + VipCardUse + ", VipCardUseStatement=" + VipCardUseStatement 
                + ", RemainAmount=" + RemainAmount
                + "]";
    }
}
