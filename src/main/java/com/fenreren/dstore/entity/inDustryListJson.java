/*
 * Holds one job posting row from list data: an integer id, urgency value and head count, plus text
 * for job name, work years, education, pay and company name. Each field has a plain getter and
 * setter with no checks, so nulls and any integer pass through unchanged.
 */
package com.fenreren.dstore.entity;

/**
 * 行业职位列表数据
 */
public class inDustryListJson {

	/**
	 * 职位ID  JobPostingID:职位ID
	 */
	private int JobPostingID;
	/**
	 * 岗位名称  JobName:岗位名称
	 */
	private String JobName;
	/**
	 * 工作年限  WorkYear:工作年限
	 */
	private String WorkYear;
	/**
	 * 学历要求  Educa:学历要求
	 */
	private String Educa;
	/**
	 * 工资  Pay:工资
	 */
	private String Pay;
	/**
	 * 紧急程度  IsUrgent:紧急程度
	 */
	private int IsUrgent;
	/**
	 * 招聘人数  JobCount:招聘人数
	 */
	private int JobCount;
	/**
	 * 企业名称  CompanyName:企业名称
	 */
	private String CompanyName;

	
		public int getJobPostingID() {
			return JobPostingID;
		}
		public void setJobPostingID(int jobPostingID) {
			JobPostingID = jobPostingID;
		}
		public String getJobName() {
			return JobName;
		}
		public void setJobName(String jobName) {
			JobName = jobName;
		}
		public String getWorkYear() {
			return WorkYear;
		}
		public void setWorkYear(String workYear) {
			WorkYear = workYear;
		}
		public String getEduca() {
			return Educa;
		}
		public void setEduca(String educa) {
			Educa = educa;
		}
		/**
		 * Pay and WorkYear are kept as text, so any ranges or units stay exactly as delivered;
		 * callers that need numbers must parse these strings themselves.
		 */
		public String getPay() {
			return Pay;
		}
		public void setPay(String pay) {
			Pay = pay;
		}
		public int getIsUrgent() {
			return IsUrgent;
		}
		public void setIsUrgent(int isUrgent) {
			IsUrgent = isUrgent;
		}
		public int getJobCount() {
			return JobCount;
		}
		public void setJobCount(int jobCount) {
			JobCount = jobCount;
		}
		public String getCompanyName() {
			return CompanyName;
		}
		public void setCompanyName(String companyName) {
			CompanyName = companyName;
		}

	
}
