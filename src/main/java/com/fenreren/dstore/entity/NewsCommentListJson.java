/*
 * Wraps a list of comment records, each with rank, content, time text, id, mobile number,
 * UserNeiMa and picture; Object is null until setObject runs.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class NewsCommentListJson extends JSON{
	private static final long serialVersionUID = 7526716794917539376L;
	private ArrayList<NewsCommentItem> Object;
	public ArrayList<NewsCommentItem> getObject() {
		return Object;
	}
	public void setObject(ArrayList<NewsCommentItem> object) {
		Object = object;
	}
	/**
	 * Declared static, unlike the nested classes in News, so a NewsCommentItem can be created with
	 * new NewsCommentListJson.NewsCommentItem() without an enclosing instance.
	 */
	public static class NewsCommentItem{
		private int comment_rank;
		private String content;
		private String add_time;
		private int comment_id;
		/**
		 * Mobile, UserNeiMa and UserPicture start with capitals while the other fields use lower
		 * case with underscores; any name-based mapping must match these spellings exactly.
		 */
		private String Mobile;
		private int UserNeiMa;
		private String UserPicture;		
		public String getAdd_time() {
			return add_time;
		}
		public int getComment_id() {
			return comment_id;
		}
		public int getComment_rank() {
			return comment_rank;
		}
		public String getContent() {
			return content;
		}		
		public String getMobile() {
			return Mobile;
		}
		public int getUserNeiMa() {
			return UserNeiMa;
		}
		public String getUserPicture() {
			return UserPicture;
		}
		public void setAdd_time(String add_time) {
			this.add_time = add_time;
		}
		public void setComment_id(int comment_id) {
			this.comment_id = comment_id;
		}
		public void setComment_rank(int comment_rank) {
			this.comment_rank = comment_rank;
		}
		public void setContent(String content) {
			this.content = content;
		}		
		public void setMobile(String mobile) {
			Mobile = mobile;
		}
		public void setUserNeiMa(int userNeiMa) {
			UserNeiMa = userNeiMa;
		}
		public void setUserPicture(String userPicture) {
			UserPicture = userPicture;
		}
	}
}
