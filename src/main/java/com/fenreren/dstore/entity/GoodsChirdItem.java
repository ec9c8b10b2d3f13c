/*
 * Describes one entry in a goods list: identity, name, images, market, shop and promotion prices,
 * promotion start and end values, click count, stock number and store details. It also holds a
 * face-to-face sale flag with its face_price text, an item_type and a LOADING_TYPE value. Apart
 * from isFacetoface, which turns sale_facetoface into a boolean, and toString, it is plain get/set
 * state.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

// 商品列表明细
public class GoodsChirdItem implements Serializable {
	private static final long serialVersionUID = -5624544680557740922L;
	/**
	 * Defaults to 0 and only changes through setLOADING_TYPE; nothing else in this class reads it.
	 */
	private int LOADING_TYPE = 0;

	/**
	 * No initializer, so Java starts it at 0.
	 */
	private int goods_id;
	private String goods_name = "";
	private String goods_thumb = "";
	private String goods_img = "";
	/**
	 * Prices are primitive doubles starting at 0, so these getters never return null, unlike the
	 * boxed Double prices in GetListByGoodsNameJson.
	 */
	private double market_price = 0d;
	private double shop_price = 0d;
	private double promote_price = 0d;
	private int promote_start_date = 0;
	private int promote_end_date = 0;
	private int click_count = 0;
	private int goods_number = 0;
	private String store_name = "";
	private String store_logo = "";
	private int store_id = 0;
	/**
	 * isFacetoface is true only when this is 1; the default of 0 reads as false.
	 */
	private int sale_facetoface;
	/**
	 * No initializer and no setter, so getFace_price returns null until the field is filled.
	 */
	private String face_price;
	private int item_type = 0;

	public int getClick_count() {
		return click_count;
	}

	public String getFace_price() {
		return face_price;
	}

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

	public String getGoods_thumb() {
		return goods_thumb;
	}

	public int getItem_type() {
		return item_type;
	}

	public int getLOADING_TYPE() {
		return LOADING_TYPE;
	}

	public double getMarket_price() {
		return market_price;
	}

	public int getPromote_end_date() {
		return promote_end_date;
	}

	public double getPromote_price() {
		return promote_price;
	}

	public int getPromote_start_date() {
		return promote_start_date;
	}

	public double getShop_price() {
		return shop_price;
	}

	public int getStore_id() {
		return store_id;
	}

	public String getStore_logo() {
		return store_logo;
	}

	public String getStore_name() {
		return store_name;
	}

	public boolean isFacetoface() {

		return sale_facetoface == 1;
	}

	public void setClick_count(int click_count) {
		this.click_count = click_count;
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

	public void setGoods_thumb(String goods_thumb) {
		this.goods_thumb = goods_thumb;
	}

	public void setItem_type(int item_type) {
		this.item_type = item_type;
	}

	public void setLOADING_TYPE(int lOADING_TYPE) {
		LOADING_TYPE = lOADING_TYPE;
	}

	public void setMarket_price(double market_price) {
		this.market_price = market_price;
	}

	public void setPromote_end_date(int promote_end_date) {
		this.promote_end_date = promote_end_date;
	}

	public void setPromote_price(double promote_price) {
		this.promote_price = promote_price;
	}

	public void setPromote_start_date(int promote_start_date) {
		this.promote_start_date = promote_start_date;
	}

	public void setShop_price(double shop_price) {
		this.shop_price = shop_price;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public void setStore_logo(String store_logo) {
		this.store_logo = store_logo;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	/**
	 * Labels itself GoodsItem and lists only the goods and price fields. Store details,
	 * LOADING_TYPE, item_type, sale_facetoface and face_price are left out, so two entries from
	 * different stores can print identically.
	 */
	@Override
	public String toString() {
		return "GoodsItem [goods_id=" + goods_id + ", goods_name=" + goods_name
				+ ", goods_thumb=" + goods_thumb + ", goods_img=" + goods_img
				+ ", market_price=" + market_price + ", shop_price="
				+ shop_price + ", promote_price=" + promote_price
				+ ", promote_start_date=" + promote_start_date
				+ ", promote_end_date=" + promote_end_date + ", click_count="
				+ click_count + ", goods_number=" + goods_number + "]";
	}
}
