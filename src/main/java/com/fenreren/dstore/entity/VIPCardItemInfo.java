/*
 * Holds what one selectable VIP card row shows at payment: image, selection flag, card ID and
 * amount texts. The amounts are strings already formatted for display, as in the examples beside
 * each field, so nothing here adds or converts them.
 */
package com.fenreren.dstore.entity;

public class VIPCardItemInfo {
    private String imageUrl;
    /**
     * Read through isSelected and changed with setSelected; nothing here keeps other items' flags
     * in step.
     */
    private boolean isSelected;
    private int cardID;
    private String cardRemain;   //会员卡余额：￥2505.00
    private String billAmount;  //购买总额：￥9999.00
    private String memberBenefit;  //会员优惠：￥111.00
    private String remainDeduction; //余额抵扣：￥111.00
    private String memberDeduction; //积分抵扣：￥22.00

    /**
     * Short form: cardID stays 0 and all five amount strings stay null until their setters run.
     */
    public VIPCardItemInfo(String imageUrl, boolean isSelected) {
        this.imageUrl = imageUrl;
        this.isSelected = isSelected;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public int getCardID() {
        return cardID;
    }

    public String getCardRemain() {
        return cardRemain;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMemberBenefit() {
        return memberBenefit;
    }

    public String getMemberDeduction() {
        return memberDeduction;
    }

    public String getRemainDeduction() {
        return remainDeduction;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setCardID(int cardID) {
        this.cardID = cardID;
    }

    public void setCardRemain(String cardRemain) {
        this.cardRemain = cardRemain;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMemberBenefit(String memberBenefit) {
        this.memberBenefit = memberBenefit;
    }

    public void setMemberDeduction(String memberDeduction) {
        this.memberDeduction = memberDeduction;
    }

    public void setRemainDeduction(String remainDeduction) {
        this.remainDeduction = remainDeduction;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Full form sets every field at once in the order card ID, image, flag, remaining balance,
     * bill total, member benefit, balance deduction, points deduction; swapping two of the String
     * arguments still compiles.
     */
    public VIPCardItemInfo(int cardID, String imageUrl, boolean isSelected, String cardRemain, String billAmount, String memberBenefit,
                           String remainDeduction, String memberDeduction) {

        this.cardID = cardID;
        this.imageUrl = imageUrl;
        this.isSelected = isSelected;
        this.cardRemain = cardRemain;
        this.billAmount = billAmount;
        this.memberBenefit = memberBenefit;
        this.remainDeduction = remainDeduction;
        this.memberDeduction = memberDeduction;
    }



  }
