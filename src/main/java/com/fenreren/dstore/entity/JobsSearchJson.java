/*
 * One job search result, with the same fields and accessors as JobsListJson but declared as a
 * separate type. A list of one cannot be passed where a list of the other is expected, so values
 * have to be copied across field by field.
 */
package com.fenreren.dstore.entity;

public class JobsSearchJson {

    /**
     * Educa : 专科
     * IsUrgent : 0
     * JobCount : 1
     * JobName : 联系人
     * JobPostingID : 821
     * Pay : 4K至5K
     * WorkYear : 2年
     */

    private String CompanyName;
    private String Educa;
    private int IsUrgent;
    private int JobCount;
    private String JobName;
    private int JobPostingID;
    private String Pay;
    /**
     * Pay and WorkYear are free text such as 4K至5K and 2年, and need parsing before any comparison.
     */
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
