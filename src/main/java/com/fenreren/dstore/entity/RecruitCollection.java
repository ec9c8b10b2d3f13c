/*
 * Holds one saved job posting: company ID, name and logo, job name and ID, pay, education, work
 * years, an urgency flag, and province, city and district IDs and names. Every member is a plain
 * getter or setter on a private field with no checks.
 */
package com.fenreren.dstore.entity;

public class RecruitCollection {

	/**
	 * The six location fields are typed Object, so they can hold any value, such as an Integer, a
	 * String or null, and callers must check the runtime type before casting. RecruitHotJobsJson
	 * keeps the same names typed as int and String.
	 */
	private Object CityID;
	private Object CityName;
	private int CompanyID;
	private String CompanyLogo;
	private String CompanyName;
	private Object DistrictID;
	private Object DistrictName;
	private String Educa;
	/**
	 * Stored as a raw int. Unlike RecruitApplyRecordJson there is no boolean helper, so callers
	 * compare the value themselves.
	 */
	private int IsUrgent;
	private String JobName;
	private int JobPostingID;
	private String Pay;
	private Object ProvinceID;
	private Object ProvinceName;
	private String WorkYear;

	public Object getCityID() {
		return CityID;
	}

	public Object getCityName() {
		return CityName;
	}

	public int getCompanyID() {
		return CompanyID;
	}

	public String getCompanyLogo() {
		return CompanyLogo;
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public Object getDistrictID() {
		return DistrictID;
	}

	public Object getDistrictName() {
		return DistrictName;
	}

	public String getEduca() {
		return Educa;
	}

	public int getIsUrgent() {
		return IsUrgent;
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

	public Object getProvinceID() {
		return ProvinceID;
	}

	public Object getProvinceName() {
		return ProvinceName;
	}

	public String getWorkYear() {
		return WorkYear;
	}

	/**
	 * Accepts any Object without a type check, so a reader's later cast can fail at runtime.
	 */
	public void setCityID(Object CityID) {
		this.CityID = CityID;
	}

	public void setCityName(Object CityName) {
		this.CityName = CityName;
	}

	public void setCompanyID(int CompanyID) {
		this.CompanyID = CompanyID;
	}

	public void setCompanyLogo(String CompanyLogo) {
		this.CompanyLogo = CompanyLogo;
	}

	public void setCompanyName(String CompanyName) {
		this.CompanyName = CompanyName;
	}

	public void setDistrictID(Object DistrictID) {
		this.DistrictID = DistrictID;
	}

	public void setDistrictName(Object DistrictName) {
		this.DistrictName = DistrictName;
	}

	public void setEduca(String Educa) {
		this.Educa = Educa;
	}

	public void setIsUrgent(int IsUrgent) {
		this.IsUrgent = IsUrgent;
	}

	public void setJobName(String JobName) {
		this.JobName = JobName;
	}

	public void setJobPostingID(int JobPostingID) {
		this.JobPostingID = JobPostingID;
	}

	public void setPay(String Pay) {
		this.Pay = Pay;
	}

	public void setProvinceID(Object ProvinceID) {
		this.ProvinceID = ProvinceID;
	}

	public void setProvinceName(Object ProvinceName) {
		this.ProvinceName = ProvinceName;
	}

	public void setWorkYear(String WorkYear) {
		this.WorkYear = WorkYear;
	}
}
