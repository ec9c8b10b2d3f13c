/*
 * Serializable record of a seller's id, name, discount and picture path, with plain getters and
 * setters.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

public class OperatorInfo implements Serializable{
	
	private int SellerID;
	private String SellerName;
	/**
	 * Discount is a primitive double, so it reads 0.0 when never set, while SellerName and
	 * SellerPicture read null.
	 */
	private double Discount;
	private String SellerPicture;
	
	public double getDiscount() {
		return Discount;
	}
	public int getSellerID() {
		return SellerID;
	}
	public String getSellerName() {
		return SellerName;
	}
	public String getSellerPicture() {
		return SellerPicture;
	}
	public void setDiscount(double discount) {
		Discount = discount;
	}
	public void setSellerID(int sellerID) {
		SellerID = sellerID;
	}
	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}
	public void setSellerPicture(String sellerPicture) {
		SellerPicture = sellerPicture;
	}

	
}
