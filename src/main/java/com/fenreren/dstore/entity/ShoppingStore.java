/*
 * Models a list of stores, each with contact and logo fields and an ArrayList of goods. The outer
 * class exposes the list only through getObject and has no setter, so the list stays null unless
 * code writes the private field directly. ObjectEntity and ShoppingStoreChird are static nested
 * classes, so they can be created without a ShoppingStore instance. String fields start as "" and
 * most numbers as 0, but store_type starts at -1, so an unset type reads -1 rather than 0.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingStore extends JSON {
	private static final long serialVersionUID = 1L;
	private List<ObjectEntity> Object;

	public List<ObjectEntity> getObject() {
		return Object;
	}

	/**
	 * Implements Serializable without a serialVersionUID, so the runtime computes one from the
	 * class shape and any field change alters it.
	 */
	public static class ObjectEntity implements Serializable {

		private int store_id;
		private String store_name = "";
		private String address = "";
		private String tel = "";
		private String store_logo = "";
		private String store_typelogo = "";
		private int store_type = -1;
		private int item_type = 0;
		/**
		 * Unlike the string fields, the goods list starts null, so callers must check it before
		 * iterating.
		 */
		private ArrayList<ShoppingStoreChird> goods;

		public String getAddress() {
			return address;
		}

		public ArrayList<ShoppingStoreChird> getGoods() {
			return goods;
		}

		public int getItem_type() {
			return item_type;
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

		public int getStore_type() {
			return store_type;
		}

		public String getStore_typelogo() {
			return store_typelogo;
		}

		public String getTel() {
			return tel;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public void setGoods(ArrayList<ShoppingStoreChird> goods) {
			this.goods = goods;
		}

		public void setItem_type(int item_type) {
			this.item_type = item_type;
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

		public void setStore_type(int store_type) {
			this.store_type = store_type;
		}

		public void setStore_typelogo(String store_typelogo) {
			this.store_typelogo = store_typelogo;
		}

		public void setTel(String tel) {
			this.tel = tel;
		}
	}

	public static class ShoppingStoreChird implements Serializable {
		private static final long serialVersionUID = -2586425922825110318L;
		/**
		 * The prices and click count are boxed Double values starting at 0.0. If a setter is given
		 * null, the getter returns null, and unboxing that into a double throws
		 * NullPointerException.
		 */
		private int goods_id = 0;
		private String goods_name = "";
		private String goods_thumb = "";
		private String goods_img = "";

		private Double market_price = 0.0;
		private Double shop_price = 0.0;
		private Double promote_price = 0.0;
		private int promote_start_date = 0;
		private int promote_end_date = 0;
		private Double click_count = 0.0;
		private int goods_number = 0;
		/**
		 * Has no setter, starts at 0, and is read only through isFacetoface.
		 */
		private int sale_facetoface;
		/**
		 * Unlike the other strings, this starts null, and it has a getter but no setter.
		 */
		private String face_price;

		public ShoppingStoreChird() {
		}

		public Double getClick_count() {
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

		public void setClick_count(Double click_count) {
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

		/**
		 * Returns true only when the stored value is exactly 1. The default 0, as well as 2 or -1,
		 * all give false.
		 */
		public boolean isFacetoface() {
			return sale_facetoface == 1;
		}
	}
}
