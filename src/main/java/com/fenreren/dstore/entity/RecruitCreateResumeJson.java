/*
 * Carries a single CVID, readable only through its getter, which stays 0 unless written directly.
 */
package com.fenreren.dstore.entity;

public class RecruitCreateResumeJson {

    private int CVID;

    public int getCVID() {
        return CVID;
    }
}
