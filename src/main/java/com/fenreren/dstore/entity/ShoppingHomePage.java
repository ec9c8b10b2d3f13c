/*
 * Describes a shopping home page, carried in the Object field as one HomePage with three lists:
 * brands, categories and custom lists. Each CustomList has a title, two int style codes and a list
 * of Custominfo goods entries with an ID, a name and a thumbnail. All five nested classes are
 * non-static inner classes, so each instance keeps a reference to an enclosing ShoppingHomePage
 * and can only be constructed with one.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class ShoppingHomePage extends JSON {
	
	private static final long serialVersionUID = 5037274132856065983L;
	private HomePage Object;

	public HomePage getObject() {
		return Object;
	}

	public void setObject(HomePage object) {
		Object = object;
	}

	/**
	 * Outside ShoppingHomePage this inner class is created as page.new Category(), not new
	 * Category().
	 */
	public class Category {
		private String cat_desc;
		private int cat_id;
		private String cat_name;
		private String icon_url;

		public String getCat_desc() {
			return cat_desc;
		}

		public int getCat_id() {
			return cat_id;
		}

		public String getCat_name() {
			return cat_name;
		}

		public String getIcon_url() {
			return icon_url;
		}

		public void setCat_desc(String cat_desc) {
			this.cat_desc = cat_desc;
		}

		public void setCat_id(int cat_id) {
			this.cat_id = cat_id;
		}

		public void setCat_name(String cat_name) {
			this.cat_name = cat_name;
		}

		public void setIcon_url(String icon_url) {
			this.icon_url = icon_url;
		}

	}

	public class Brand {
		private String brand_desc;
		private int brand_id;
		private String brand_logo;
		private String brand_name;

		public String getBrand_desc() {
			return brand_desc;
		}

		public int getBrand_id() {
			return brand_id;
		}

		public String getBrand_logo() {
			return brand_logo;
		}

		public String getBrand_name() {
			return brand_name;
		}

		public void setBrand_desc(String brand_desc) {
			this.brand_desc = brand_desc;
		}

		public void setBrand_id(int brand_id) {
			this.brand_id = brand_id;
		}

		public void setBrand_logo(String brand_logo) {
			this.brand_logo = brand_logo;
		}

		public void setBrand_name(String brand_name) {
			this.brand_name = brand_name;
		}

	}

	/**
	 * A goods entry within a CustomList; goods_id is a primitive int and reads 0 when unset.
	 */
	public class Custominfo {
		private int goods_id;
		private String goods_name;
		private String goods_thumb;

		public int getGoods_id() {
			return goods_id;
		}

		public String getGoods_name() {
			return goods_name;
		}

		public String getGoods_thumb() {
			return goods_thumb;
		}

		public void setGoods_id(int goods_id) {
			this.goods_id = goods_id;
		}

		public void setGoods_name(String goods_name) {
			this.goods_name = goods_name;
		}

		public void setGoods_thumb(String goods_thumb) {
			this.goods_thumb = goods_thumb;
		}

	}

	/**
	 * appstyle and liststyle are primitive ints that read 0 when unset; this class gives their
	 * values no meaning.
	 */
	public class CustomList {
		private int appstyle;
		/**
		 * custominfo stays null until it is set, so a list that was never filled shows as null
		 * rather than as size 0.
		 */
		private List<Custominfo> custominfo;
		private int liststyle;
		private String title;

		public int getAppstyle() {
			return appstyle;
		}

		public List<Custominfo> getCustominfo() {
			return custominfo;
		}

		public int getListstyle() {
			return liststyle;
		}

		public String getTitle() {
			return title;
		}

		public void setAppstyle(int appstyle) {
			this.appstyle = appstyle;
		}

		public void setCustominfo(List<Custominfo> custominfo) {
			this.custominfo = custominfo;
		}

		public void setListstyle(int liststyle) {
			this.liststyle = liststyle;
		}

		public void setTitle(String title) {
			this.title = title;
		}

	}

	/**
	 * The top-level payload; each of its three lists may be null if it was never set,
	 * independently of the others.
	 */
	public class HomePage {
		private List<Brand> brand;
		private List<Category> category;
		private List<CustomList> customlist;

		public List<Brand> getBrand() {
			return brand;
		}

		public List<Category> getCategory() {
			return category;
		}

		public List<CustomList> getCustomlist() {
			return customlist;
		}

		public void setBrand(List<Brand> brand) {
			this.brand = brand;
		}

		public void setCategory(List<Category> category) {
			this.category = category;
		}

		public void setCustomlist(List<CustomList> customlist) {
			this.customlist = customlist;
		}

	}

}
