/*
 * Plain holder for one activity id; it is not LitePal-persisted, and an unset id reads as 0.
 */
package com.fenreren.dstore.entity.activitys;

/**
 * 功能描述：　活动判定是否报名返回数据
 */
public class ActCheckBean {

    /**  活动id */
    private int ActivityID;

    public int getActivityID() {
        return ActivityID;
    }

    public void setActivityID(int activityID) {
        ActivityID = activityID;
    }
}
