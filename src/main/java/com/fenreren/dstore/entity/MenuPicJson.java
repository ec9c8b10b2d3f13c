/*
 * Holds two image paths for a seller menu: the full-size picture and its thumbnail. Both start
 * null and are set and read independently, with no check that either is present.
 */
package com.fenreren.dstore.entity;

public class MenuPicJson {
	private String SellerMenuPicturePath;// 菜单大图
	private String SellerMenuSmallPicturePath;// 菜单缩略图

	public String getSellerMenuPicturePath() {
		return SellerMenuPicturePath;
	}

	public String getSellerMenuSmallPicturePath() {
		return SellerMenuSmallPicturePath;
	}

	public void setSellerMenuPicturePath(String sellerMenuPicturePath) {
		SellerMenuPicturePath = sellerMenuPicturePath;
	}

	public void setSellerMenuSmallPicturePath(
			String sellerMenuSmallPicturePath) {
		SellerMenuSmallPicturePath = sellerMenuSmallPicturePath;
	}

}
