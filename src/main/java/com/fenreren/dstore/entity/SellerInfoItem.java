/*
 * Stores seller area and seller type lists together as a LitePal model, with the areas being
 * SellerAreaItem rows. Both lists start null until set.
 */
package com.fenreren.dstore.entity;

import java.util.List;

import org.litepal.crud.DataSupport;

public class SellerInfoItem extends DataSupport {

	private List<SellerAreaItem> SellerArea;
	private List<SellerTypesItem> SellerType;

	public List<SellerAreaItem> getSellerArea() {
		return SellerArea;
	}

	public List<SellerTypesItem> getSellerType() {
		return SellerType;
	}

	public void setSellerArea(List<SellerAreaItem> sellerArea) {
		SellerArea = sellerArea;
	}

	public void setSellerType(List<SellerTypesItem> sellerType) {
		SellerType = sellerType;
	}

}
