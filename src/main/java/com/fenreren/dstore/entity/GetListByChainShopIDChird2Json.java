/*
 * Holds a seller picture path and a small picture path as Serializable strings that start empty,
 * unlike the same two fields in GetListByChainShopIDJson.SellerPicture, which start null.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

public class GetListByChainShopIDChird2Json implements Serializable {

	private static final long serialVersionUID = 13123141412412214L;
	private String SellerPicturePath = "";
	private String SellerSmallPicturePath = "";

	public String getSellerPicturePath() {
		return SellerPicturePath;
	}

	public String getSellerSmallPicturePath() {
		return SellerSmallPicturePath;
	}

	public void setSellerPicturePath(String sellerPicturePath) {
		SellerPicturePath = sellerPicturePath;
	}

	public void setSellerSmallPicturePath(String sellerSmallPicturePath) {
		SellerSmallPicturePath = sellerSmallPicturePath;
	}

}
