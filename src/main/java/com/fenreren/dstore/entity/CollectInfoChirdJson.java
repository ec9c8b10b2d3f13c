/*
 * Holds one favorited product record: the favorite's own id, the product id and name, images,
 * prices, promotion dates, popularity and stock. Prices, dates and click_count are kept as
 * strings, while the ids and goods_number are ints. Most fields start empty or 0, but face_price
 * starts null. face_price and sale_facetoface have no setters, and isFacetoface reports true only
 * when sale_facetoface is 1.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

public class CollectInfoChirdJson implements Serializable {
	private static final long serialVersionUID = 1427002184709189000L;
	/**
	 * 收藏表id
	 */
	private int rec_id = 0;
	/**
	 * 商品id
	 */
	private int goods_id = 0;
	/**
	 * 商品名稱
	 */
	private String goods_name = "";
	/**
	 * 商品圖片
	 */
	private String goods_thumb = "";
	/**
	 * 商品圖片
	 */
	private String goods_img = "";
	/**
	 * 原價
	 */
	private String market_price = "";
	/**
	 * 價格
	 */
	private String shop_price = "";
	/**
	 * The promotional price, kept as a string like the other prices and defaulting to empty.
	 */
	private String promote_price = "";
	/**
	 * 開始時間
	 */
	private String promote_start_date = "";
	/**
	 * 結束時間
	 */
	private String promote_end_date = "";
	/**
	 * 人氣值
	 */
	private String click_count = "";
	/**
	 * 庫存數量
	 */
	private int goods_number = 0;
	
	/**
	 * Starts null, unlike the empty-string defaults above, so callers of getFace_price must handle
	 * null.
	 */
	private String face_price;
	
	/**
	 * Read only through isFacetoface, where 1 means true and every other value, including the
	 * default 0, means false.
	 */
	private int sale_facetoface;
	
	public String getClick_count() {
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
	public String getMarket_price() {
		return market_price;
	}
	public String getPromote_end_date() {
		return promote_end_date;
	}
	public String getPromote_price() {
		return promote_price;
	}
	public String getPromote_start_date() {
		return promote_start_date;
	}
	public int getRec_id() {
		return rec_id;
	}
	public String getShop_price() {
		return shop_price;
	}
	
	public boolean isFacetoface(){
		return (sale_facetoface == 1) ? true : false;
	}
	
	public void setClick_count(String click_count) {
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
	public void setMarket_price(String market_price) {
		this.market_price = market_price;
	}
	public void setPromote_end_date(String promote_end_date) {
		this.promote_end_date = promote_end_date;
	}
	public void setPromote_price(String promote_price) {
		this.promote_price = promote_price;
	}
	public void setPromote_start_date(String promote_start_date) {
		this.promote_start_date = promote_start_date;
	}
	public void setRec_id(int rec_id) {
		this.rec_id = rec_id;
	}
	public void setShop_price(String shop_price) {
		this.shop_price = shop_price;
	}
}
