/*
 * News category list response whose Object holds NewsTypeItem entries, each pairing a numeric
 * cat_id with its display name cat_name.
 */
package com.fenreren.dstore.entity;

import java.util.List;

/**
 * 新闻分类列表：Object:[{cat_id, cat_name}]
 */
public class NewsType extends JSON {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until setObject is called or a deserializer fills it.
	 */
	private List<NewsTypeItem> Object;

	public List<NewsTypeItem> getObject() {
		return Object;
	}

	public void setObject(List<NewsTypeItem> object) {
		Object = object;
	}

	public static class NewsTypeItem {

		private int cat_id;
		private String cat_name;

		public int getCat_id() {
			return cat_id;
		}

		public void setCat_id(int cat_id) {
			this.cat_id = cat_id;
		}

		public String getCat_name() {
			return cat_name;
		}

		public void setCat_name(String cat_name) {
			this.cat_name = cat_name;
		}
	}
}
