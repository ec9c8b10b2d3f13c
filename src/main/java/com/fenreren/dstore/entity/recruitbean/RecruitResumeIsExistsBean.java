/*
 * Wraps one int flag, IsExists, which stays 0 until it is set.
 */
package com.fenreren.dstore.entity.recruitbean;

/**
 * 简历是否存在
 */
public class RecruitResumeIsExistsBean {
	
	private int IsExists;

	public int getIsExists() {
		return IsExists;
	}

	public void setIsExists(int isExists) {
		IsExists = isExists;
	}
	

}
