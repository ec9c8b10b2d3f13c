/*
 * Read-only record of one job posting: id, title, required education and experience, pay and
 * headcount. With no setters, values come only from how the instance was filled.
 */
package com.fenreren.dstore.entity;

public class RecruitOfficeDetaiJson {

	private int JobPostingID;
	private String Educa;		//学历
	private String JobName;		//职位招聘
	private String WorkYear;	//工作年限
	private String Pay;			//薪资待遇
	private int JobCount;		//招聘人数

	public String getEduca() {
		return Educa;
	}
	public int getJobCount() {
		return JobCount;
	}
	public String getJobName() {
		return JobName;
	}
	public int getJobPostingID() {
		return JobPostingID;
	}
	public String getPay() {
		return Pay;
	}
	public String getWorkYear() {
		return WorkYear;
	}
	/**
	 * Prints every field, with strings in single quotes, e.g. JobPostingID=7, JobName='Cook', so a
	 * null string shows as 'null'.
	 */
	@Override
	public String toString() {
		return "RecruitOfficeDetaiJson{" +
				"JobPostingID=" + JobPostingID +
				", JobName='" + JobName + '\'' +
				", Educa='" + Educa + '\'' +
				", WorkYear='" + WorkYear + '\'' +
				", Pay='" + Pay + '\'' +
				", JobCount=" + JobCount +
				'}';
	}
}
