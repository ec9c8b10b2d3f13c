/*
 * Serializable counts for the recruitment area: job postings, collects, and one Have count per
 * résumé section, plus the user name and a résumé link. isComplete and isNotDelivery read those
 * counts to answer two yes/no questions.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

public class RecruitStat implements Serializable {

	private int JobPostingCount;
	private int CollectCount;
	private int HaveWork;
	private int HaveEduca;//教育背景
	private int HaveExperience; //专业技能
	private int HaveSelfEvaluation;
	private int HaveUserFile;
	private int HavePersonInfo;
	private String UserName;
	private String UserCVLink;

	public int getCollectCount() {
		return CollectCount;
	}
	public int getHaveEduca() {
		return HaveEduca;
	}
	
	public int getHaveExperience() {
		return HaveExperience;
	}
	
	public int getHavePersonInfo() {
		return HavePersonInfo;
	}
	public int getHaveSelfEvaluation() {
		return HaveSelfEvaluation;
	}
	public int getHaveUserFile() {
		return HaveUserFile;
	}
	public int getHaveWork() {
		return HaveWork;
	}
	public int getJobPostingCount() {
		return JobPostingCount;
	}
	
	public String getUserCVLink() {
		return UserCVLink;
	}
	/**
	 * UserName has a getter but no setter, unlike most fields here.
	 */
	public String getUserName() {
		return UserName;
	}
	/**
	 * True only when all four counts are above zero, and HaveUserFile and HavePersonInfo play no
	 * part. For example, work 1, education 2, experience 1 and self-evaluation 0 gives false.
	 */
	public boolean isComplete(){
		return HaveWork > 0 &&  HaveEduca > 0 && HaveExperience > 0 &&  HaveSelfEvaluation > 0;
	}
	/**
	 * True only when HavePersonInfo is exactly 0, so a negative value reads as false.
	 */
	public boolean isNotDelivery(){
		return HavePersonInfo == 0;
	}
	public void setCollectCount(int collectCount) {
		CollectCount = collectCount;
	}
	public void setHaveEduca(int haveEduca) {
		HaveEduca = haveEduca;
	}
	
	public void setHaveExperience(int haveExperience) {
		HaveExperience = haveExperience;
	}
	
	public void setHavePersonInfo(int havePersonInfo) {
		HavePersonInfo = havePersonInfo;
	}
	public void setHaveSelfEvaluation(int haveSelfEvaluation) {
		HaveSelfEvaluation = haveSelfEvaluation;
	}
	public void setHaveUserFile(int haveUserFile) {
		HaveUserFile = haveUserFile;
	}
	public void setHaveWork(int haveWork) {
		HaveWork = haveWork;
	}
	public void setJobPostingCount(int jobPostingCount) {
		JobPostingCount = jobPostingCount;
	}
	public void setUserCVLink(String userCVLink) {
		UserCVLink = userCVLink;
	}
	
}
