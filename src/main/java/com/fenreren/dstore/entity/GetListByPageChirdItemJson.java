/*
 * Describes one goods line inside an order: identity, name, quantity, prices, images, a comment
 * flag, rec_id and an OldPrice flag. isAlreadyComment and isOldPrice turn the int flags into
 * booleans.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

public class GetListByPageChirdItemJson implements Serializable {

	private int goods_id = 0;
	private String goods_name = "";
	/**
	 * Quantity starts at 1, unlike the other numeric fields, so a line with no quantity set counts
	 * as a single unit.
	 */
	private int goods_number = 1;// 数量
	/**
	 * market_price is kept as text, while goods_price is a Double.
	 */
	private String market_price = "";
	private Double goods_price = 0d;
	private String goods_thumb = "";
	private String goods_img = "";
	private int is_comment = 0;
	private int rec_id;
	private int OldPrice;

	public int getGoods_id() {
		return goods_id;
	}

	public String getGoods_img() {
		return goods_img;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public int getGoods_number() {
		return goods_number;
	}

	public Double getGoods_price() {
		return goods_price;
	}

	public String getGoods_thumb() {
		return goods_thumb;
	}

	public int getIs_comment() {
		return is_comment;
	}

	public String getMarket_price() {
		return market_price;
	}

	public int getOldPrice() {
		return OldPrice;
	}

	public int getRec_id() {
		return rec_id;
	}

	/**
	 * Only the value 1 counts here. GetListByPageChirdJson.isAllComment instead treats any value
	 * other than 0 as commented, so a value of 2 is false here but counts as commented there.
	 */
	public boolean isAlreadyComment() {
		return is_comment == 1;
	}

	/**
	 * True only for 1. GetListByPageChirdJson.isOldPrice is true when any line in the order
	 * returns true here.
	 */
	public boolean isOldPrice() {
		return OldPrice == 1;
	}

	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}

	public void setGoods_img(String goods_img) {
		this.goods_img = goods_img;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public void setGoods_number(int goods_number) {
		this.goods_number = goods_number;
	}

	public void setGoods_price(Double goods_price) {
		this.goods_price = goods_price;
	}

	public void setGoods_thumb(String goods_thumb) {
		this.goods_thumb = goods_thumb;
	}

	public void setIs_comment(int is_comment) {
		this.is_comment = is_comment;
	}

	public void setMarket_price(String market_price) {
		this.market_price = market_price;
	}

	public void setOldPrice(int oldPrice) {
		this.OldPrice = oldPrice;
	}

	public void setRec_id(int rec_id) {
		this.rec_id = rec_id;
	}

}
