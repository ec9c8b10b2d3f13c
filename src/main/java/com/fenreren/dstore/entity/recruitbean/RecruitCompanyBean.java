/*
 * Holds one company row with its logo, name and address, a single job posting given by id and
 * name, and a job count. All fields are set at construction and can be changed later through
 * setters.
 */
package com.fenreren.dstore.entity.recruitbean;

public class RecruitCompanyBean {
    private int CompanyID;
    private String CompanyLogo;
    private String CompanyName;
    private String CompanyAdress;
    private int JobPostingID;
    private String JobName;
    private int JobCount;

    /**
     * This is the only constructor; it takes all seven values in field order, and with no
     * no-argument constructor here, every instance starts with all seven fields assigned.
     */
    public RecruitCompanyBean(int companyID, String companyLogo, String companyName, String companyAdress, int jobPostingID, String jobName, int jobCount) {
        // The assignments work without this only because the parameters start lower-case; a
        // parameter named like its field would shadow it and leave the field unset.
        CompanyID = companyID;
        CompanyLogo = companyLogo;
        CompanyName = companyName;
        CompanyAdress = companyAdress;
        JobPostingID = jobPostingID;
        JobName = jobName;
        JobCount = jobCount;
    }

    public String getCompanyAdress() {
        return CompanyAdress;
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

    public int getJobCount() {
        return JobCount;
    }

    public String getJobName() {
        return JobName;
    }

    public int getJobPostingID() {
        return JobPostingID;
    }

    public void setCompanyAdress(String companyAdress) {
        CompanyAdress = companyAdress;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public void setCompanyLogo(String companyLogo) {
        CompanyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setJobCount(int jobCount) {
        JobCount = jobCount;
    }

    public void setJobName(String jobName) {
        JobName = jobName;
    }

    public void setJobPostingID(int jobPostingID) {
        JobPostingID = jobPostingID;
    }
}
