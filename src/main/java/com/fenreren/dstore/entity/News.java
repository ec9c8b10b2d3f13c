/*
 * Describes a response whose nested Object holds two lists, Info and TopInfo, of article records
 * with id, title, file URL, author, description, time text, nav flag and comment count; Info adds
 * an is_video flag. The nested classes are inner (non-static), so code that creates one needs an
 * enclosing News instance, written as news.new Info(). Nothing is filled by default: the Object
 * field and both lists stay null until their setters run.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class News extends JSON{

	/**
	 * 新闻
	 */
	private static final long serialVersionUID = 6403440135956518447L;
	/**
	 * Inside News the simple name Object refers to the nested class below, not java.lang.Object,
	 * so this field and getObject/setObject use that class; java.lang.Object must be written fully
	 * qualified here.
	 */
	private Object Object;
	
	public class Object
	{
		private List<Info> Info;
		private List<TopInfo> TopInfo;
		
		public List<Info> getInfo() {
			return Info;
		}
		public List<TopInfo> getTopInfo() {
			return TopInfo;
		}
		public void setInfo(List<Info> info) {
			Info = info;
		}
		public void setTopInfo(List<TopInfo> topInfo) {
			TopInfo = topInfo;
		}
	}
	
	public class Info
	{
		private int article_id;
		private String title;
		private String file_url;
		private String author;
		private String description;
		private String add_time;
		private boolean show_in_nav;
		private int commentcount;
		/**
		 * is_video is the only field with an explicit default, 0; TopInfo has no such field.
		 */
		private int is_video = 0;
		public String getAdd_time() {
			return add_time;
		}
		public int getArticle_id() {
			return article_id;
		}
		public String getAuthor() {
			return author;
		}
		public int getCommentcount() {
			return commentcount;
		}
		public String getDescription() {
			return description;
		}
		public String getFile_url() {
			return file_url;
		}
		public int getIs_video() {
			return is_video;
		}
		public String getTitle() {
			return title;
		}
		public boolean isShow_in_nav() {
			return show_in_nav;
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
		public void setCommentcount(int commentcount) {
			this.commentcount = commentcount;
		}
		public void setDescription(String description) {
			this.description = description;
		}
		public void setFile_url(String file_url) {
			this.file_url = file_url;
		}
		public void setIs_video(int is_video) {
			this.is_video = is_video;
		}
		public void setShow_in_nav(boolean show_in_nav) {
			this.show_in_nav = show_in_nav;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		/**
		 * toString lists every Info field except commentcount, so two items that differ only in
		 * comment count print the same.
		 */
		@Override
		public String toString() {
			return "Info [article_id=" + article_id + ", title=" + title
					+ ", file_url=" + file_url + ", author=" + author
					+ ", description=" + description + ", add_time=" + add_time
					+ ", show_in_nav=" + show_in_nav + ", is_video=" + is_video
					+ "]";
		}
	}
	
	/**
	 * TopInfo carries the same fields as Info minus is_video and has no toString, so printing one
	 * shows the class name and hash code inherited from java.lang.Object.
	 */
	public class TopInfo
	{
		private String title;
		private String file_url;
		private int article_id;
		private String description;
		private int commentcount;
		private String author;
		private boolean show_in_nav;
		private String add_time;
		public String getAdd_time() {
			return add_time;
		}
		public int getArticle_id() {
			return article_id;
		}
		public String getAuthor() {
			return author;
		}
		public int getCommentcount() {
			return commentcount;
		}
		public String getDescription() {
			return description;
		}
		public String getFile_url() {
			return file_url;
		}
		public String getTitle() {
			return title;
		}
		public boolean isShow_in_nav() {
			return show_in_nav;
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
		public void setCommentcount(int commentcount) {
			this.commentcount = commentcount;
		}
		public void setDescription(String description) {
			this.description = description;
		}
		public void setFile_url(String file_url) {
			this.file_url = file_url;
		}
		public void setShow_in_nav(boolean show_in_nav) {
			this.show_in_nav = show_in_nav;
		}
		public void setTitle(String title) {
			this.title = title;
		}
	}
	public Object getObject() {
		return Object;
	}
	public void setObject(Object object) {
		Object = object;
	}
}
