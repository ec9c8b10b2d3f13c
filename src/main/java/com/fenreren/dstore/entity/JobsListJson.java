/*
 * One row of a job list, holding the company, job name, posting ID and requirements. Pay and
 * WorkYear are free text such as 8K以上 and 5年, so sorting or filtering by them needs parsing first.
 * IsUrgent and JobCount are plain ints and default to 0 when no value is set.
 */
package com.fenreren.dstore.entity;

public class JobsListJson {

    /**
     * Educa : 高中
     * IsUrgent : 0
     * JobCount : 45
     * JobName : BCD
     * JobPostingID : 2060
     * Pay : 8K以上
     * WorkYear : 5年
     */

    private String CompanyName;
    /**
     * Educa is kept as text, as in the sample 高中.
     */
    private String Educa;
    private int IsUrgent;
    private int JobCount;
    private String JobName;
    /**
     * JobPostingID is the only numeric identifier in this row.
     */
    private int JobPostingID;
    private String Pay;
    private String WorkYear;

    public String getCompanyName() {
        return CompanyName;
    }

    public String getEduca() {
        return Educa;
    }

    public int getIsUrgent() {
        return IsUrgent;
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

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setEduca(String Educa) {
        this.Educa = Educa;
    }

    public void setIsUrgent(int IsUrgent) {
        this.IsUrgent = IsUrgent;
    }

    public void setJobCount(int JobCount) {
        this.JobCount = JobCount;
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

    public void setWorkYear(String WorkYear) {
        this.WorkYear = WorkYear;
    }
}
