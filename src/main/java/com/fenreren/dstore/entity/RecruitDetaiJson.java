/*
 * Read-only detail of one job posting: company ID, name and logo, job name, description and
 * nature, pay, headcount, education, work years, welfare, update time and an urgency flag. No
 * setters or constructors appear, so fields keep null or 0 unless something writes the private
 * fields directly.
 */
package com.fenreren.dstore.entity;

public class RecruitDetaiJson {

    private int CompanyID;
    private String CompanyLogo;
    private String CompanyName;
    private String Educa;
    /**
     * Raw int flag with no boolean helper here, so callers compare it themselves.
     */
    private int IsUrgent;
    private int JobCount;
    private String JobDesc;
    private String JobName;
    private String JobNature;
    private String Pay;
    private String UpdateTime;
    private String Welfare;
    private String WorkYear;

    public int getCompanyID() {
        return CompanyID;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }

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

    public String getJobDesc() {
        return JobDesc;
    }

    public String getJobName() {
        return JobName;
    }

    public String getJobNature() {
        return JobNature;
    }

    public String getPay() {
        return Pay;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getWelfare() {
        return Welfare;
    }

    public String getWorkYear() {
        return WorkYear;
    }

    /**
     * Prints fields in its own order, putting company and job first, then pay, update time and
     * count, so the output does not follow the declaration order.
     */
    @Override
    public String toString() {
        return "RecruitDetaiJson{" +
                "CompanyID=" + CompanyID +
                ", CompanyLogo='" + CompanyLogo + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", JobName='" + JobName + '\'' +
                ", Pay='" + Pay + '\'' +
                ", UpdateTime='" + UpdateTime + '\'' +
                ", JobCount=" + JobCount +
                ", WorkYear='" + WorkYear + '\'' +
                ", Educa='" + Educa + '\'' +
                ", JobDesc='" + JobDesc + '\'' +
                ", JobNature='" + JobNature + '\'' +
                ", IsUrgent=" + IsUrgent +
                ", Welfare='" + Welfare + '\'' +
                '}';
    }
}
