/*
 * Holds a LitePal-persisted record of ids, display strings and an integer flag, each read and
 * written through plain accessors. Unlike the other beans here, every field is initialized, so a
 * new instance returns empty strings and zeros rather than nulls.
 */
package com.fenreren.dstore.entity.MianPagerBean;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class JobBean extends DataSupport implements Serializable {
    private String JobIcon = "";

    private int JobPostingID = 0;

    private int CompanyID = 0;

    private String JobName = "";

    private String CompanyName = "";

    private String WorkYear = "";
    private String Educa = "";
    private String Pay = "";
    /**
     * IsUrgent is an int rather than a boolean, and the code fixes no encoding, so callers decide
     * which values count as urgent. LitePal's update calls skip fields still at their Java
     * default, so writing 0 over a nonzero value needs setToDefault.
     */
    private int IsUrgent  =0;


    public void setJobPostingID(int JobPostingID) {
        this.JobPostingID = JobPostingID;
    }

    public int getJobPostingID() {
        return JobPostingID;
    }

    public void setJobName(String JobName) {
        this.JobName = JobName;
    }

    public String getJobName() {
        return JobName;
    }

    public void setJobIcon(String JobIcon) {
        this.JobIcon = JobIcon;
    }

    public String getJobIcon() {
        return JobIcon;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

    public int getCompanyID() {
        return CompanyID;
    }


    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setWorkYear(String WorkYear) {
        this.WorkYear = WorkYear;
    }

    public String getWorkYear() {
        return WorkYear;
    }

    public void setEduca(String Educa) {
        this.Educa = Educa;
    }

    public String getEduca() {
        return Educa;
    }

    public void setPay(String Pay) {
        this.Pay = Pay;
    }

    public String getPay() {
        return Pay;
    }

    public void setIsUrgent(int IsUrgent) {
        this.IsUrgent = IsUrgent;
    }

    public int getIsUrgent() {
        return IsUrgent;
    }
}
