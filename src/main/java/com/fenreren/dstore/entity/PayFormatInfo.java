/*
 * LitePal DataSupport model with a memo, two amount texts, an integer discount, a card id and an
 * image string.
 */
package com.fenreren.dstore.entity;

import org.litepal.crud.DataSupport;

public class PayFormatInfo extends DataSupport {
	/**
	 * Fields start with non-empty sample values rather than blanks, so a new instance shows this
	 * memo, "-300", 100 and "3000" until setters replace them; amount and allamount are strings,
	 * while discount is an int.
	 */
	private String memo = "澳門幣積分";
	private String amount = "-300";
	private int discount = 100;
	private String allamount = "3000";
	private int VipCardID = 0;
	private String  imageString = "";

	public String getAllamount() {
		return allamount;
	}

	public String getAmount() {
		return amount;
	}

	public int getDiscount() {
		return discount;
	}


	public String getMemo() {
		return memo;
	}
    public int getVipCardID() {
		return VipCardID;
	}
	public void setAllamount(String allamount) {
		this.allamount = allamount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setDiscount(int discount) {
		this.discount = discount;
	}
	public void setImageString(String imageString) {
		this.imageString = imageString;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setVipCardID(int vipCardID) {
		VipCardID = vipCardID;
	}

	public String getImageString() {
		return imageString;
	}

}
