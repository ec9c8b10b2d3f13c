/*
 * Brand list envelope extending JSON whose Object holds brand entries with a name, ID, logo and
 * description, each starting as an empty string or 0.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("all")
public class BrandGetListJson extends JSON {

	private static final long serialVersionUID = -7351117734148391618L;

	/**
	 * Null until setObject assigns it.
	 */
	private ArrayList<BrandGetListChirdJson> Object;

	public ArrayList<BrandGetListChirdJson> getObject() {
		return Object;
	}

	public void setObject(ArrayList<BrandGetListChirdJson> object) {
		Object = object;
	}


	/**
	 * 品牌Object类
	 */
	public class BrandGetListChirdJson implements Serializable {


		/**
		 * This class is inner rather than static yet Serializable, so serializing an entry also
		 * writes its enclosing BrandGetListJson, which must then be serializable too.
		 */
		private static final long serialVersionUID = -428759464080392520L;
		/**
		 * 品牌名称
		 */
		private String brand_name = "";
		/**
		 * 品牌编号
		 */
		private int brand_id = 0;
		/**
		 * 品牌logo
		 */
		private String brand_logo = "";
		/**
		 * 品牌描述
		 */
		private String brand_desc = "";



		public String getBrand_desc() {
			return brand_desc;
		}

		public  int getBrand_id() {
			return brand_id;
		}

		public String getBrand_logo() {
			return brand_logo;
		}

		public String getBrand_name() {
			return brand_name;
		}

		/**
		 * The setters store values as given, so null can replace the empty defaults.
		 */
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
}
