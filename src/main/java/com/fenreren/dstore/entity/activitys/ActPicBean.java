/*
 * Plain holder pairing an activity id with one picture file path string; many instances can share
 * one ActivityID, because nothing here makes it unique.
 */
package com.fenreren.dstore.entity.activitys;

/**
 * 功能描述：　活动报名列表图片实体
 */
public class ActPicBean {

    private int ActivityID;
    private String Filepath;

    public int getActivityID() {
        return ActivityID;
    }

    public void setActivityID(int activityID) {
        ActivityID = activityID;
    }

    public String getFilepath() {
        return Filepath;
    }

    public void setFilepath(String filepath) {
        Filepath = filepath;
    }
}
