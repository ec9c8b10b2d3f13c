/*
 * Wraps a single int, CVType, behind a plain getter and setter.
 */
package com.fenreren.dstore.entity.recruitbean;

/**
 * 默认简历
 */
public class RecruitDefaultResumeBean {

    private int CVType;

    public int getCVType() {
        return CVType;
    }

    public void setCVType(int CVType) {
        this.CVType = CVType;
    }
}
