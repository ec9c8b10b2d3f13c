/*
 * Stores a parent area as a LitePal row with an int code, a name and a list of SellerAreaItemChild
 * rows, mirroring the parent/child shape of SellerAreaInfo.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class SellerAreaItem extends DataSupport {
	private int SellerParentArea = 0;
	private String SellerParentAreaName = "";
	/**
	 * Starting with an empty ArrayList means getSellerChild returns a list callers can add to,
	 * until a setter replaces it.
	 */
	private List<SellerAreaItemChild> SellerChild = new ArrayList<SellerAreaItemChild>();
	public List<SellerAreaItemChild> getSellerChild() {
		return SellerChild;
	}
	public int getSellerParentArea() {
		return SellerParentArea;
	}
	public String getSellerParentAreaName() {
		return SellerParentAreaName;
	}
	public void setSellerChild(List<SellerAreaItemChild> sellerChild) {
		SellerChild = sellerChild;
	}
	public void setSellerParentArea(int sellerParentArea) {
		SellerParentArea = sellerParentArea;
	}
	public void setSellerParentAreaName(String sellerParentAreaName) {
		SellerParentAreaName = sellerParentAreaName;
	}
}
