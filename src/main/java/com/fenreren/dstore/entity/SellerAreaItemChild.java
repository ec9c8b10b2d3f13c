/*
 * Stores one child area as a LitePal row holding an int code, defaulting to 0, and a name,
 * defaulting to an empty string, with a toString that prints both for logs.
 */
package com.fenreren.dstore.entity;

import org.litepal.crud.DataSupport;

public class SellerAreaItemChild extends DataSupport {
	private int SellerChildArea = 0;
	private String SellerChildAreaName = "";
	public int getSellerChildArea() {
		return SellerChildArea;
	}
	public String getSellerChildAreaName() {
		return SellerChildAreaName;
	}
	public void setSellerChildArea(int sellerChildArea) {
		SellerChildArea = sellerChildArea;
	}
	public void setSellerChildAreaName(String sellerChildAreaName) {
		SellerChildAreaName = sellerChildAreaName;
	}
	@Override
	public String toString() {
		return "SellerAreaItemChild [SellerChildArea=" + SellerChildArea
				+ ", SellerChildAreaName=" + SellerChildAreaName + "]";
	}
}
