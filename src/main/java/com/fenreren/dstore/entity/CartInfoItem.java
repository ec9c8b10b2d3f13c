/*
 * Describes one cart line: the product, its quantity in the cart, its prices, the owning store and
 * a local selection flag. Several integer fields act as 1/0 flags and are read through boolean
 * helpers, where any value other than 1 counts as false. isChecked starts false and changes only
 * through setChecked.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

public class CartInfoItem implements Serializable {

	private static final long serialVersionUID = -4773212021293177532L;
	
	private int rec_id;
	private int goods_id;
	private String goods_name;
	/**
	 * This is the quantity in the cart; goods_number is a separate count with its own getter and
	 * setter, and the two are not tied together here.
	 */
	private int cart_goods_number;
	private String goods_thumb;
	private String goods_img;
	private double market_price;
	private double shop_price;
	private double promote_price;
	/**
	 * Held as a String while the other prices are doubles, and it has no setter.
	 */
	private String face_price;
	/**
	 * canOL, canCOD and sale_facetoface have no setters here. Each is read only through its
	 * boolean helper, where 1 means true.
	 */
	private int sale_facetoface;
	private int canOL;
	private int canCOD;
	/**
	 * The promotion dates are stored as ints, while CollectInfoChirdJson keeps them as strings.
	 */
	private int promote_start_date;
	private int promote_end_date;
	private int click_count;
	private int goods_number;
	/**
	 * Store fields default to 0 and empty strings, so an item without store data still returns
	 * non-null names and logos.
	 */
	private int store_id = 0;
	private String store_name = "";
	private String store_logo = "";
	private boolean isChecked = false;
	
	/**
	 * The only flag with both a getter and a setter; isStore reports true just when it is 1.
	 */
	private int is_layout = 0;
	private double deposit_rate = 0; // 預付比例
	/**
	 * Like deposit_rate, this has a getter but no setter.
	 */
	private double deposit = 0;  // 每件預付價格
	
	public int getCart_goods_number() {
		return cart_goods_number;
	}
	public int getClick_count() {
		return click_count;
	}
	public double getDeposit() {
		return deposit;
	}
	public double getDeposit_rate() {
		return deposit_rate;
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
	public int getIs_layout() {
		return is_layout;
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
	public int getRec_id() {
		return rec_id;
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
	public boolean isCOD(){
		return (canCOD == 1) ? true : false;
	}
	public boolean isChecked() {
		return isChecked;
	}
	public boolean isFacetoface(){
		return (sale_facetoface == 1) ? true : false;
	}
	public boolean isPayOnline(){
		return (canOL == 1) ? true : false;
	}
	public boolean isStore(){
		return (is_layout == 1) ? true: false;
	}
	
	public void setCart_goods_number(int cart_goods_number) {
		this.cart_goods_number = cart_goods_number;
	}
	
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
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
	public void setIs_layout(int is_layout) {
		this.is_layout = is_layout;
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
	public void setRec_id(int rec_id) {
		this.rec_id = rec_id;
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


}
