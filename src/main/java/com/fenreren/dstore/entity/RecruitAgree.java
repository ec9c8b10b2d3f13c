/*
 * Carries one int flag, IsAgreeJobPost, with a plain getter and setter; it starts at 0.
 */
package com.fenreren.dstore.entity;

public class RecruitAgree {

	private int IsAgreeJobPost;

	public int getIsAgreeJobPost() {
		return IsAgreeJobPost;
	}

	public void setIsAgreeJobPost(int IsAgreeJobPost) {
		this.IsAgreeJobPost = IsAgreeJobPost;
	}
}
