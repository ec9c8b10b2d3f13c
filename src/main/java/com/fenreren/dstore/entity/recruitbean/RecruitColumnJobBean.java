/*
 * Groups two lists: JobInfo of RecruitHotJobsJson and CompanyInfo of RecruitCompanyBean. The
 * getters return the stored ArrayList objects, so changes made by callers show up in this bean.
 */
package com.fenreren.dstore.entity.recruitbean;

import com.fenreren.dstore.entity.RecruitHotJobsJson;

import java.util.ArrayList;

public class RecruitColumnJobBean {

    private ArrayList<RecruitHotJobsJson> JobInfo;
    private ArrayList<RecruitCompanyBean> CompanyInfo;

    public ArrayList<RecruitCompanyBean> getCompanyInfo() {
        return CompanyInfo;
    }

    public ArrayList<RecruitHotJobsJson> getJobInfo() {
        return JobInfo;
    }

    public void setCompanyInfo(ArrayList<RecruitCompanyBean> companyInfo) {
        CompanyInfo = companyInfo;
    }

    public void setJobInfo(ArrayList<RecruitHotJobsJson> jobInfo) {
        JobInfo = jobInfo;
    }


}
