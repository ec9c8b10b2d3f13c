/*
 * Mutable record of one wallet entry: boxed Double amounts, a card id, name and picture, a
 * discount and an int flag, each read and written through plain accessors.
 */
package com.fenreren.dstore.entity;

public class MyWalletInfos{
	/**
	 * The amount fields are boxed Doubles starting at 0.0; a setter given null stores it, and
	 * unboxing that getter's result into a double then throws NullPointerException.
	 */
	private Double TotalAmount = 0.0;
	private Double UseAmount = 0.0;
	private Double RemainAmount = 0.0;
	private Double SaveAmount = 0.0;
	private Double Commission = 0.0;
	private int VipCardID = 0;
	private String VipCardName = "";
	private String VipCardPicture = "";
	/**
	 * Discount starts at 1.0, unlike the other Double fields, so an entry that never had it set
	 * reports 1.0.
	 */
	private Double Discount = 1.0;
	/**
	 * isUse is a plain int, 0 by default; its setter needs this. because the parameter and the
	 * field share the name.
	 */
	private int isUse = 0;
	public Double getCommission() {
		return Commission;
	}
	public Double getDiscount() {
		return Discount;
	}
	public int getIsUse() {
		return isUse;
	}
	public Double getRemainAmount() {
		return RemainAmount;
	}
	public Double getSaveAmount() {
		return SaveAmount;
	}
	public Double getTotalAmount() {
		return TotalAmount;
	}
	public Double getUseAmount() {
		return UseAmount;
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
	public void setCommission(Double commission) {
		Commission = commission;
	}
	public void setDiscount(Double discount) {
		Discount = discount;
	}
	public void setIsUse(int isUse) {
		this.isUse = isUse;
	}
	public void setRemainAmount(Double remainAmount) {
		RemainAmount = remainAmount;
	}
	public void setSaveAmount(Double saveAmount) {
		SaveAmount = saveAmount;
	}
	public void setTotalAmount(Double totalAmount) {
		TotalAmount = totalAmount;
	}
	public void setUseAmount(Double useAmount) {
		UseAmount = useAmount;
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
	
}
