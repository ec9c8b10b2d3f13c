/*
 * Holds a list of NewsInfoItem records, each an article id, title, author, file URL, time text and
 * URL; the list is null until setObject runs.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class NewsInfo extends JSON{

	/**
	 * 新闻详情
	 */
	private static final long serialVersionUID = -4443353551973497116L;
	private List<NewsInfoItem> Object;
	public List<NewsInfoItem> getObject() {
		return Object;
	}
	public void setObject(List<NewsInfoItem> object) {
		Object = object;
		
	}
	/**
	 * Inner (non-static) class, so code constructs it as newsInfo.new NewsInfoItem(); every string
	 * field starts as "" and article_id as 0, so getters return non-null values unless a setter
	 * stored null.
	 */
	public class NewsInfoItem
	{
		private int article_id = 0;
		private String title = "";
		private String author = "";
		private String file_url = "";
		private String add_time = "";
		private String url = "";
		
		public String getAdd_time() {
			return add_time;
		}
		public int getArticle_id() {
			return article_id;
		}
		public String getAuthor() {
			return author;
		}
		public String getFile_url() {
			return file_url;
		}
		public String getTitle() {
			return title;
		}
		public String getUrl() {
			return url;
		}
		public void setAdd_time(String add_time) {
			this.add_time = add_time;
		}
		public void setArticle_id(int article_id) {
			this.article_id = article_id;
		}
		public void setAuthor(String author) {
			this.author = author;
		}
		public void setFile_url(String file_url) {
			this.file_url = file_url;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public void setUrl(String url) {
			this.url = url;
		}
	}
}
