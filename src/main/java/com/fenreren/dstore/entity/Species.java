/*
 * Holds a category tree: a list of SpeciesItem entries, each with an id, name, icon URL and a list
 * of Child entries. SpeciesItem is a static nested class and is not Serializable, while Child is a
 * non-static inner class that is Serializable.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

/***
 * 商品分类实体类对象
 */
public class Species extends JSON {
	private static final long serialVersionUID = -4848008902187782360L;

	private List<SpeciesItem> Object;

	public List<SpeciesItem> getObject() {
		return Object;
	}

	public void setObject(List<SpeciesItem> object) {
		Object = object;
	}

	/**
	 * Every field starts at the Java default of 0 or null, so getChild returns null when no
	 * children were set.
	 */
	public static class SpeciesItem {
		private int cat_id;
		private String cat_name;
		private String icon_url;
		private List<Child> child;

		public int getCat_id() {
			return cat_id;
		}

		public String getCat_name() {
			return cat_name;
		}

		public List<Child> getChild() {
			return child;
		}

		public String getIcon_url() {
			return icon_url;
		}

		public void setCat_id(int cat_id) {
			this.cat_id = cat_id;
		}

		public void setCat_name(String cat_name) {
			this.cat_name = cat_name;
		}

		public void setChild(List<Child> child) {
			this.child = child;
		}

		public void setIcon_url(String icon_url) {
			this.icon_url = icon_url;
		}
	}

	/**
	 * Each Child holds a hidden reference to an enclosing Species and needs one to be created.
	 * cat_id and brand_id start at -1 and icon_url at "", so an unset id reads -1 rather than 0.
	 */
	public class Child implements Serializable {
		private int cat_id = -1;
		private String cat_name;
		private String icon_url = "";
		private int brand_id = -1;

		public int getBrand_id() {
			return brand_id;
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

		public void setBrand_id(int brand_id) {
			this.brand_id = brand_id;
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

		@Override
		public String toString() {
			// Includes every field and prints null for an unset cat_name.
			return "Child [cat_id=" + cat_id + ", cat_name=" + cat_name
					+ ", icon_url=" + icon_url + ", brand_id=" + brand_id + "]";
		}

	}
}
