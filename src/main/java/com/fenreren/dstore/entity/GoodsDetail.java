/*
 * Models a goods detail payload on top of the JSON base. GoodsDetail holds one GoodsDetailItem,
 * which holds a list of PictureInfo image records and a list of Info goods records. Info and
 * PictureInfo are mutable holders whose accessors read and write fields directly; isFacetoface is
 * the only derived value. All three nested types are non-static inner classes, so code outside
 * GoodsDetail can create them only through an enclosing instance, e.g. detail.new Info().
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class GoodsDetail extends JSON {

	
	private static final long serialVersionUID = 245938685600761796L;

	/**
	 * Holds the single detail item; it is null until setObject runs, so callers of getObject must
	 * handle null.
	 */
	private GoodsDetailItem Object;

    public GoodsDetailItem getObject() {
		return Object;
	}

	public void setObject(GoodsDetailItem object) {
		this.Object = object;
	}

	public class GoodsDetailItem
	{
		
		/**
		 * Image records for the goods; this list and Info below are both null until their setters
		 * run, and each setter keeps the passed list itself, so later changes to that list show
		 * through the getter.
		 */
		private List<PictureInfo> PictureInfo;
		
        private List<Info> Info;
     
		public List<Info> getInfo() {
			return Info;
		}

		public List<PictureInfo> getPictureInfo() {
			return PictureInfo;
		}

		public void setInfo(List<Info> info) {
			this.Info = info;
		}

		public void setPictureInfo(List<PictureInfo> pictureInfo) {
			this.PictureInfo = pictureInfo;
		}
		
	}
	
	public class Info
	{
		private int click_count;
		private int commentcount;

		private String face_price;

		private String goods_desc;

		/**
		 * goods_descurl and store_name start as empty strings, so their getters return "" rather
		 * than null when never set; the other String fields in Info start null.
		 */
		private String goods_descurl = "";

		private int goods_id;

		private String goods_img;

		private String goods_name;

		private int goods_number;

		private String goods_thumb;

		private int is_collect;

		private double market_price;
		private int promote_end_date;
		private double promote_price;
		private int promote_start_date;
		private int rec_id;
		/**
		 * Has no setter in this class and is read only through isFacetoface, which turns it into a
		 * boolean.
		 */
		private int sale_facetoface;
		private double shop_price;
		private int store_id = 0;

		private String store_name = "";

		
		public int getClick_count() {
			return click_count;
		}

		public int getCommentcount() {
			return commentcount;
		}

		public String getFace_price() {
			return face_price;
		}

		public String getGoods_desc() {
			return goods_desc;
		}

		public String getGoods_descurl() {
			return goods_descurl;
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

		public int getIs_collect() {
			return is_collect;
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

		public String getStore_name() {
			return store_name;
		}

		/**
		 * Only the value 1 gives true; the default 0, or 2, or -1 all give false.
		 */
		public boolean isFacetoface() {
			if(sale_facetoface == 1) 
				return true;
			else 
				return false;
		}

		public void setClick_count(int click_count) {
			this.click_count = click_count;
		}

		public void setCommentcount(int commentcount) {
			this.commentcount = commentcount;
		}

		public void setGoods_desc(String goods_desc) {
			this.goods_desc = goods_desc;
		}

		public void setGoods_descurl(String goods_descurl) {
			this.goods_descurl = goods_descurl;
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

		public void setIs_collect(int is_collect) {
			this.is_collect = is_collect;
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

		public void setStore_name(String store_name) {
			this.store_name = store_name;
		}
		@Override
		public String toString() {
			// Prints goods_id through rec_id. face_price, commentcount, sale_facetoface,
			// goods_descurl, store_id and store_name do not appear, so log output from this method
			// cannot show them.
			return "Info [goods_id=" + goods_id + ", goods_name=" + goods_name
					+ ", goods_thumb=" + goods_thumb + ", goods_img=" + goods_img
					+ ", market_price=" + market_price + ", shop_price=" + shop_price
					+ ", promote_price=" + promote_price + ", promote_start_date="
					+ promote_start_date + ", promote_end_date=" + promote_end_date
					+ ", click_count=" + click_count + ", goods_number=" + goods_number
					+ ", goods_desc=" + goods_desc + ", is_collect=" + is_collect
					+ ", rec_id=" + rec_id + "]";
		}
		
		
	}
	
	/**
	 * Four image strings, all starting null; the accessors pass values in and out unchanged,
	 * without any validation.
	 */
	public class PictureInfo
	{	
		
		private String img_desc;

		private String img_original;

		private String img_url;

		private String thumb_url;

		public String getImg_desc() {
			return img_desc;
		}

		public String getImg_original() {
			return img_original;
		}

		public String getImg_url() {
			return img_url;
		}
		public String getThumb_url() {
			return thumb_url;
		}
		public void setImg_desc(String img_desc) {
			this.img_desc = img_desc;
		}
		public void setImg_original(String img_original) {
			this.img_original = img_original;
		}
		public void setImg_url(String img_url) {
			this.img_url = img_url;
		}
		public void setThumb_url(String thumb_url) {
			this.thumb_url = thumb_url;
		}
		
	}
	
	
}
