/*
 * Plain data holder for one collected activity entry: activity id, name, address, start time,
 * picture path and a separate collect-record id. It extends nothing and is not Serializable, so
 * unlike the MianPagerBean classes it is neither stored by LitePal nor writable with Java
 * serialization.
 */
package com.fenreren.dstore.entity.activitys;

/**
 * 功能描述：活动收藏列表用到的Bean
 */
public class ActCollectOrderBean {

    /** 活动id */
    private int ActivityID;
    /**  活动名称*/
    private String ActivityName;
    /**  活动地址*/
    private String ActivityAddress;
    /**  开始时间*/
    private String StartTime;
    /**  照片地址*/
    private String ActivityPicture;
    /**  收藏记录id*/
    private int CollectID;

    public int getActivityID() {
        return ActivityID;
    }

    public void setActivityID(int activityID) {
        ActivityID = activityID;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public String getActivityAddress() {
        return ActivityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        ActivityAddress = activityAddress;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getActivityPicture() {
        return ActivityPicture;
    }

    public void setActivityPicture(String activityPicture) {
        ActivityPicture = activityPicture;
    }

    /**
     * CollectID and ActivityID are independent ints; nothing here ties the two together or rejects
     * 0.
     */
    public int getCollectID() {
        return CollectID;
    }

    public void setCollectID(int collectID) {
        CollectID = collectID;
    }
}
