/*
 * Models a response that extends JSON with a list of goods entries, each holding the goods
 * identity, its store, images, three prices, promotion start and end values, a click count and a
 * stock number. The outer class only holds the list, and the inner class is plain get/set state
 * with no derived logic. GetListByGoodsNameChirdJson is a non-static inner class, so each instance
 * keeps a reference to an enclosing GetListByGoodsNameJson and can only be created through one.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class GetListByGoodsNameJson extends JSON {

	private static final long serialVersionUID = -4424316541418879430L;

	/**
	 * Null until setObject runs. getObject hands back this same list reference, so a caller that
	 * adds or removes entries changes this object's contents.
	 */
	private ArrayList<GetListByGoodsNameChirdJson> Object;

	public ArrayList<GetListByGoodsNameChirdJson> getObject() {
		return Object;
	}

	public void setObject(ArrayList<GetListByGoodsNameChirdJson> object) {
		Object = object;
	}

	public class GetListByGoodsNameChirdJson {
		/**
		 * Ints start at 0 and strings start empty, so an entry whose fields were never set reads
		 * as id 0 with blank names and image paths rather than null.
		 */
		private int goods_id = 0;
		private int store_id = 0;
		private String store_name = "";
		private String store_logo = "";
		private String goods_name = "";
		private String goods_thumb = "";
		private String goods_img = "";
		/**
		 * Prices are boxed Double values starting at 0.0. A setter given null stores null, and
		 * unboxing that getter result into a double would throw NullPointerException.
		 */
		private Double market_price = 0.0;
		private Double shop_price = 0.0;
		private Double promote_price = 0.0;
		private int promote_start_date = 0;
		private int promote_end_date = 0;
		private int click_count = 0;
		private int goods_number = 0;

		public int getClick_count() {
			return click_count;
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

		public Double getMarket_price() {
			return market_price;
		}

		public int getPromote_end_date() {
			return promote_end_date;
		}

		public Double getPromote_price() {
			return promote_price;
		}

		public int getPromote_start_date() {
			return promote_start_date;
		}

		public Double getShop_price() {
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

		public void setMarket_price(Double market_price) {
			this.market_price = market_price;
		}

		public void setPromote_end_date(int promote_end_date) {
			this.promote_end_date = promote_end_date;
		}

		public void setPromote_price(Double promote_price) {
			this.promote_price = promote_price;

		}

		public void setPromote_start_date(int promote_start_date) {
			this.promote_start_date = promote_start_date;
		}

		public void setShop_price(Double shop_price) {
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
}
