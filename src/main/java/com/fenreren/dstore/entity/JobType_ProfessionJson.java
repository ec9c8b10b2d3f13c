/*
 * Models one job category together with its sub-categories. The outer type keeps a JobType number
 * and a JobTypeName. Each ChildJobBean has its own ChildJobType number and name. Only ChildJobBean
 * implements Serializable.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

public class JobType_ProfessionJson {

    /**
     * ChildJob : [{"ChildJobType":1,"JobTypeName":"业务类"},{"ChildJobType":5,"JobTypeName":"文职、行政/人事类"},{"ChildJobType":11,"JobTypeName":"销售/营业"}]
     * JobType : 1
     * JobTypeName : 营销类
     */

    private int JobType;
    private String JobTypeName;
    /**
     * ChildJobType : 1
     * JobTypeName : 业务类
     */

    private List<ChildJobBean> ChildJob;

    public int getJobType() {
        return JobType;
    }

    public String getJobTypeName() {
        return JobTypeName;
    }

    public void setJobType(int JobType) {
        this.JobType = JobType;
    }

    public void setJobTypeName(String JobTypeName) {
        this.JobTypeName = JobTypeName;
    }

    public List<ChildJobBean> getChildJob() {
        return ChildJob;
    }

    public void setChildJob(List<ChildJobBean> ChildJob) {
        this.ChildJob = ChildJob;
    }

    /**
     * Children reuse the key JobTypeName from the parent, so a name alone does not show which
     * level it came from. ChildJobType is read and set only through this inner class.
     */
    public static class ChildJobBean implements Serializable {
        private int ChildJobType;
        private String JobTypeName;

        public int getChildJobType() {
            return ChildJobType;
        }

        public String getJobTypeName() {
            return JobTypeName;
        }

        public void setChildJobType(int ChildJobType) {
            this.ChildJobType = ChildJobType;
        }

        public void setJobTypeName(String JobTypeName) {
            this.JobTypeName = JobTypeName;
        }
    }
}
