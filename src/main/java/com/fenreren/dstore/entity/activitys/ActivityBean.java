/*
 * Plain data holder for one activity row: name, id, type label and code, status, start, end and
 * sign-up-end times, a picture path, two counts and a push time. It performs no checks and is not
 * LitePal-persisted, so unset strings read as null and unset ints read as 0.
 */
package com.fenreren.dstore.entity.activitys;

/**
 * 功能描述：　活动实体类
 */
public class ActivityBean {
    /**  活动名称*/
    private String ActivityName;
    /**  活动id*/
    private int ActivityID;
    /**  活动标签*/
    private String ActivityTypeName;
    /**  活动类型*/
    private int ActivityType;
    /**  开始时间*/
    private String StartTime;
    /** 结束时间 */
    private String EndTime;
    /**   活动状态*/
    private int Status;
    /**   报名结束时间*/
    private String SignUpEndTime;
    /**   活动图片*/
    private String ActivityPicture;
    /**  活动多少家*/
    private int ActivitiesCount;
    /**  已报名多少家*/
    private int RealActivitiesCount;
    /**  推送时间*/
    private String PushTime;

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String ActivityName) {
        this.ActivityName = ActivityName;
    }

    public int getActivityID() {
        return ActivityID;
    }

    public void setActivityID(int ActivityID) {
        this.ActivityID = ActivityID;
    }

    public String getActivityTypeName() {
        return ActivityTypeName;
    }

    public void setActivityTypeName(String ActivityTypeName) {
        this.ActivityTypeName = ActivityTypeName;
    }

    public int getActivityType() {
        return ActivityType;
    }

    public void setActivityType(int ActivityType) {
        this.ActivityType = ActivityType;
    }

    /**
     * StartTime, EndTime, SignUpEndTime and PushTime are unparsed strings, and nothing here keeps
     * them in any order, so compare them only after parsing.
     */
    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    /**
     * Status is a bare int with no enum or range check here, so any value that is set is returned
     * unchanged.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getSignUpEndTime() {
        return SignUpEndTime;
    }

    public void setSignUpEndTime(String SignUpEndTime) {
        this.SignUpEndTime = SignUpEndTime;
    }

    public String getActivityPicture() {
        return ActivityPicture;
    }

    public void setActivityPicture(String ActivityPicture) {
        this.ActivityPicture = ActivityPicture;
    }

    /**
     * ActivitiesCount and RealActivitiesCount are set separately, and nothing keeps the second at
     * or below the first, so a row might hold 10 and 12. A ratio such as 7 out of 10 must be
     * computed in double, because int division truncates 7/10 to 0.
     */
    public int getActivitiesCount() {
        return ActivitiesCount;
    }

    public void setActivitiesCount(int ActivitiesCount) {
        this.ActivitiesCount = ActivitiesCount;
    }

    public int getRealActivitiesCount() {
        return RealActivitiesCount;
    }

    public void setRealActivitiesCount(int RealActivitiesCount) {
        this.RealActivitiesCount = RealActivitiesCount;
    }

    public String getPushTime() {
        return PushTime;
    }

    public void setPushTime(String PushTime) {
        this.PushTime = PushTime;
    }
}
