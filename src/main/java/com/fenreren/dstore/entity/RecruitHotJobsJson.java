/*
 * Serializable summary of one job posting, with company, job, pay, education, work years, urgency,
 * and province, city and district IDs and names. Three getters differ from plain accessors: the
 * province, city and district names come back as an empty string when the stored value is null.
 * Callers can therefore display or concatenate those names without a null check. Every other
 * string getter, including the company and job names, can still return null.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

public class RecruitHotJobsJson implements Serializable {

    /**
     * Location IDs are primitive ints, so a missing ID cannot be told apart from 0.
     */
    private int CityID;
    private String CityName;
    private int CompanyID;
    private String CompanyLogo;
    private String CompanyName;
    private int DistrictID;
    private String DistrictName;
    private String Educa;
    private int IsUrgent;
    private String JobName;
    private int JobPostingID;
    private String Pay;
    private int ProvinceID;
    private String ProvinceName;
    private String WorkYear;

    public int getCityID() {
        return CityID;
    }

    public String getCityName() {
        // A null name becomes "": after setCityName(null) this returns "", while the field itself
        // stays null and the empty string is never stored.
        return CityName==null?"":CityName;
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

    public int getDistrictID() {
        return DistrictID;
    }

    public String getDistrictName() {
        return DistrictName==null?"":DistrictName;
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

    public int getProvinceID() {
        return ProvinceID;
    }

    public String getProvinceName() {
        // Same null-to-empty rule as the city and district names, written with the test reversed.
        return ProvinceName!=null?ProvinceName:"";
    }

    public String getWorkYear() {
        return WorkYear;
    }

    public void setCityID(int CityID) {
        this.CityID = CityID;
    }

    public void setCityName(String CityName) {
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

    public void setDistrictID(int DistrictID) {
        this.DistrictID = DistrictID;
    }

    public void setDistrictName(String DistrictName) {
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

    public void setProvinceID(int ProvinceID) {
        this.ProvinceID = ProvinceID;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public void setWorkYear(String WorkYear) {
        this.WorkYear = WorkYear;
    }
}
