/*
 * Holds one VIP card's summary as a plain mutable bean: id, type, name, picture, remaining and
 * paid amounts, and a discount. Each field has its own getter and setter, and toString prints all
 * seven on one line; no field is checked or derived from another.
 */
package com.fenreren.dstore.entity;

public  class VipCardChirdJson{

    private int VipCardID = 0;
    private int VipCardType = 0;
    private String VipCardName = "";
    private String VipCardPicture = "";
    /**
     * Both amounts are kept as text with a "0.00" default, so callers must parse them before any
     * arithmetic, and a setter given null replaces the default with null.
     */
    private String RemainAmount = "0.00";
    private String PayAmount = "0.00";
    /**
     * Discount starts at 100, not 0, so an instance whose discount is never set reports 100.
     */
    private int Discount = 100;

    public int getDiscount() {
        return Discount;
    }

    public String getPayAmount() {
        return PayAmount;
    }

    public String getRemainAmount() {
        return RemainAmount;
    }

    public int getVipCardID() {
        return VipCardID;
    }

    public String getVipCardName() {
        return VipCardName;
    }

    public String getVipCardPicture() {
        return VipCardPicture;
    }

    public int getVipCardType() {
        return VipCardType;
    }

    public void setDiscount(int discount) {
        Discount = discount;
    }

    public void setPayAmount(String payAmount) {
        PayAmount = payAmount;
    }

    public void setRemainAmount(String remainAmount) {
        RemainAmount = remainAmount;
    }

    public void setVipCardID(int vipCardID) {
        VipCardID = vipCardID;
    }

    public void setVipCardName(String vipCardName) {
        VipCardName = vipCardName;
    }

    public void setVipCardPicture(String vipCardPicture) {
        VipCardPicture = vipCardPicture;
    }

    public void setVipCardType(int vipCardType) {
        VipCardType = vipCardType;
    }

    @Override
    public String toString() {
        return "VipCardChirdJson [VipCardID=" + VipCardID + ", VipCardType="
                + VipCardType + ", VipCardName=" + VipCardName + ", VipCardPicture=" + VipCardPicture
                + ", RemainAmount=" + RemainAmount + ", PayAmount=" + PayAmount
                + ", Discount=" + Discount
                + "]";
    }
}
