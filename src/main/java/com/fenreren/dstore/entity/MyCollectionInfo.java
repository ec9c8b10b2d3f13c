/*
 * Serializable saved-goods entry. Display text, two prices and a view count are stored as strings,
 * and the goods ID, store flag and record ID as ints. Title, content and view count start with
 * sample values, so a new instance shows placeholder text until they are set.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

public class MyCollectionInfo implements Serializable {
	private static final long serialVersionUID = 1280368345753923562L;
	private String ShoppingHeader = "";
	private String ShoppingTitle = "项链";
	private String ShoppingContent = "产品规格：项链";
	/**
	 * Prices are strings, so any arithmetic or sorting needs parsing first. Both default to the
	 * text 0.
	 */
	private String ShoppingAfterPrice = "0";
	private String ShoppingBeforePrice = "0";
	private String ShoppingSee = "1452";
	private int goods_id = 0;
	/**
	 * isStore, goods_id and rec_id all start at 0, the same as Java's default, so an unset entry
	 * cannot be told apart from one explicitly set to 0.
	 */
	private int isStore = 0;
	private int rec_id=0;
	
	public int getGoods_id() {
		return goods_id;
	}

	public int getIsStore() {
		return isStore;
	}

	public int getRec_id() {
		return rec_id;
	}

	public String getShoppingAfterPrice() {
		return ShoppingAfterPrice;
	}

	public String getShoppingBeforePrice() {
		return ShoppingBeforePrice;
	}

	public String getShoppingContent() {
		return ShoppingContent;
	}

	public String getShoppingHeader() {
		return ShoppingHeader;
	}

	public String getShoppingSee() {
		return ShoppingSee;
	}

	public String getShoppingTitle() {
		return ShoppingTitle;
	}

	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}

	public void setIsStore(int isStore) {
		this.isStore = isStore;
	}

	public void setRec_id(int rec_id) {
		this.rec_id = rec_id;
	}

	public void setShoppingAfterPrice(String shoppingAfterPrice) {
		ShoppingAfterPrice = shoppingAfterPrice;
	}

	public void setShoppingBeforePrice(String shoppingBeforePrice) {
		ShoppingBeforePrice = shoppingBeforePrice;
	}

	public void setShoppingContent(String shoppingContent) {
		ShoppingContent = shoppingContent;
	}

	public void setShoppingHeader(String shoppingHeader) {
		ShoppingHeader = shoppingHeader;
	}

	public void setShoppingSee(String shoppingSee) {
		ShoppingSee = shoppingSee;
	}

	public void setShoppingTitle(String shoppingTitle) {
		ShoppingTitle = shoppingTitle;
	}

}
