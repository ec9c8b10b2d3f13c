/*
 * Read-only record of one job application: CV and posting IDs, company, job and interview details,
 * contact data, a status code and an urgency flag. No setters or constructors appear, so every
 * field keeps its default of null or 0 unless something writes the private fields directly.
 * isUrgent turns the int flag into a boolean, and toString prints every field.
 */
package com.fenreren.dstore.entity;

public class RecruitApplyRecordJson {

    private int CVID;
    private String CompanyLogo;
    private String CompanyName;
    private String CreateTime;
    private String Educa;
    private String InterviewAdress;
    private String InterviewTime;
    private int IsUrgent;
    private String JobName;
    private int JobPostingID;
    private String LinkManCountryCode;
    private String LinkManName;
    private String LinkManTel;
    /**
     * Status code kept as an int; the shown code gives its values no meaning.
     */
    private int Statue;
    private int UserJobPostingID;
    private String WorkYear;

    public int getCVID() {
        return CVID;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getEduca() {
        return Educa;
    }

    public String getInterviewAdress() {
        return InterviewAdress;
    }

    public String getInterviewTime() {
        return InterviewTime;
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

    public String getLinkManCountryCode() {
        return LinkManCountryCode;
    }

    public String getLinkManName() {
        return LinkManName;
    }

    public String getLinkManTel() {
        return LinkManTel;
    }

    public int getStatue() {
        return Statue;
    }

    public int getUserJobPostingID() {
        return UserJobPostingID;
    }

    public String getWorkYear() {
        return WorkYear;
    }

    /**
     * True only when IsUrgent is exactly 1, so 0, 2 and -1 all give false. getIsUrgent still
     * returns the raw int.
     */
    public boolean isUrgent() {
        return IsUrgent == 1;
    }

    /**
     * Lists IsUrgent before InterviewTime, unlike the field order. It also wraps the int Statue in
     * quotes, so a status of 3 prints as Statue='3'.
     */
    @Override
    public String toString() {
        return "RecruitApplyRecordJson{" +
                "CVID=" + CVID +
                ", CompanyLogo='" + CompanyLogo + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", Educa='" + Educa + '\'' +
                ", InterviewAdress='" + InterviewAdress + '\'' +
                ", IsUrgent=" + IsUrgent +
                ", InterviewTime='" + InterviewTime + '\'' +
                ", JobName='" + JobName + '\'' +
                ", JobPostingID=" + JobPostingID +
                ", LinkManCountryCode='" + LinkManCountryCode + '\'' +
                ", LinkManName='" + LinkManName + '\'' +
                ", LinkManTel='" + LinkManTel + '\'' +
                ", Statue='" + Statue + '\'' +
                ", UserJobPostingID=" + UserJobPostingID +
                ", WorkYear='" + WorkYear + '\'' +
                '}';
    }
}
