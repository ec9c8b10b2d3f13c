/*
 * Holds a seller's discount and the group and VIP card type linked to it, as a LitePal row through
 * DataSupport. Every field has a field default, and the nine-argument constructor overwrites only
 * nine of the twelve, leaving SellerShortName, GroupShortName and VipCardID at their defaults
 * until their setters run. Getters and setters copy values with no checks.
 */
package com.fenreren.dstore.entity;

import org.litepal.crud.DataSupport;

/**
 * 优惠特权
 */
public class DiscountInfo extends DataSupport {
	/**
	 * A boxed Double, so setDiscount(null) or a null constructor argument is kept and getDiscount
	 * then returns null; unboxing that into a double throws NullPointerException.
	 */
	private Double Discount = 0.0;
	private int SellerID = 0;
	private String SellerFullName = "";
	private String SellerShortName = "";
	private String SellerAddress = "";
	private String SellerLogo = "";
	private String SellerTel = "";
	private int GroupID = 0;
	/**
	 * Defaults to the text "0", not empty like the other strings, so an instance from the
	 * no-argument constructor shows "0" as its group full name.
	 */
	private String GroupFullName = "0";
	private String GroupShortName = "";
	private int VipCardTypeID = 0;
	private int VipCardID = 0;

	/**
	 * Passes no value for SellerShortName, GroupShortName or VipCardID; e.g. new DiscountInfo(0.9,
	 * 5, ...) still has VipCardID 0 and empty short names.
	 */
	public DiscountInfo(Double discount, int sellerID, String sellerFullName,
			String sellerAddress, String sellerLogo, String sellerTel,
			int groupID, String groupFullName, int vipCardTypeID) {
		super();
		Discount = discount;
		SellerID = sellerID;
		SellerFullName = sellerFullName;
		SellerAddress = sellerAddress;
		SellerLogo = sellerLogo;
		SellerTel = sellerTel;
		GroupID = groupID;
		GroupFullName = groupFullName;
		VipCardTypeID = vipCardTypeID;
	}

	public Double getDiscount() {
		return Discount;
	}

	public String getGroupFullName() {
		return GroupFullName;
	}

	public int getGroupID() {
		return GroupID;
	}

	public String getGroupShortName() {
		return GroupShortName;
	}

	public String getSellerAddress() {
		return SellerAddress;
	}

	public String getSellerFullName() {
		return SellerFullName;
	}

	public int getSellerID() {
		return SellerID;
	}

	public String getSellerLogo() {
		return SellerLogo;
	}

	public String getSellerShortName() {
		return SellerShortName;
	}

	public String getSellerTel() {
		return SellerTel;
	}

	public int getVipCardID() {
		return VipCardID;
	}

	public int getVipCardTypeID() {
		return VipCardTypeID;
	}

	public void setDiscount(Double discount) {
		Discount = discount;
	}

	public void setGroupFullName(String groupFullName) {
		GroupFullName = groupFullName;
	}

	public void setGroupID(int groupID) {
		GroupID = groupID;
	}

	public void setGroupShortName(String groupShortName) {
		GroupShortName = groupShortName;
	}

	public void setSellerAddress(String sellerAddress) {
		SellerAddress = sellerAddress;
	}

	public void setSellerFullName(String sellerFullName) {
		SellerFullName = sellerFullName;
	}

	public void setSellerID(int sellerID) {
		SellerID = sellerID;
	}

	public void setSellerLogo(String sellerLogo) {
		SellerLogo = sellerLogo;
	}

	public void setSellerShortName(String sellerShortName) {
		SellerShortName = sellerShortName;
	}

	public void setSellerTel(String sellerTel) {
		SellerTel = sellerTel;
	}

	public void setVipCardID(int vipCardID) {
		VipCardID = vipCardID;
	}

	public void setVipCardTypeID(int vipCardTypeID) {
		VipCardTypeID = vipCardTypeID;
	}

	@Override
	public String toString() {
		return "DiscountInfo [Discount=" + Discount + ", SellerID=" + SellerID
				+ ", SellerFullName=" + SellerFullName + ", SellerShortName="
				+ SellerShortName + ", SellerAddress=" + SellerAddress
				+ ", SellerLogo=" + SellerLogo + ", SellerTel=" + SellerTel
				+ ", GroupID=" + GroupID + ", GroupFullName=" + GroupFullName
				+ ", GroupShortName=" + GroupShortName + ", VipCardTypeID="
				+ VipCardTypeID + "]";
	}

	/**
	 * Leaves every field at its default: Discount 0.0, ids 0, GroupFullName "0" and the other
	 * strings empty.
	 */
	public DiscountInfo() {
	}

}
