/*
 * Plain data holder for one activity's ad page and sign-in record. It has no behavior beyond
 * accessors, so every getter returns its field unchanged and every setter replaces it.
 */
package com.fenreren.dstore.entity.activitys;

public class ActivityStats {
    /**
     ADFilePath活动广告页图片路径
     ActivityID活动号
     ActivityName活动名称
     ActivityPicture 活动广告图片
     DownloadURL活动广告下载地址
     RGB广告页点标记颜色
     UserPicture头像
     ActivityDay 活动签到第几天
     SignInTime活动签到时间 UserCount 参与人数
     */
    private String ADFilePath;
    private int ActivityID;
    private String ActivityName;
    private String ActivityPicture;
    private String DownloadURL;
    /**
     * The colour is kept as the text received; nothing here parses or validates it.
     */
    private String RGB;
    private String UserPicture;
    /**
     * ActivityDay and UserCount are ints that default to zero when never set, so zero cannot be
     * told apart from a missing value.
     */
    private int ActivityDay;
    /**
     * Kept as a string; no date parsing happens in this class.
     */
    private String SignInTime;
    private int UserCount;

    public String getADFilePath() {
        return ADFilePath;
    }

    public int getActivityDay() {
        return ActivityDay;
    }

    public int getActivityID() {
        return ActivityID;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public String getActivityPicture() {
        return ActivityPicture;
    }

    public String getDownloadURL() {
        return DownloadURL;
    }

    public String getRGB() {
        return RGB;
    }

    public String getSignInTime() {
        return SignInTime;
    }

    public int getUserCount() {
        return UserCount;
    }

    public String getUserPicture() {
        return UserPicture;
    }

    /**
     * setADFilePath and setRGB assign through this because their parameters share the field names
     * exactly. The other setters need no qualifier because their parameter names differ in case.
     */
    public void setADFilePath(String ADFilePath) {
        this.ADFilePath = ADFilePath;
    }

    public void setActivityDay(int activityDay) {
        ActivityDay = activityDay;
    }

    public void setActivityID(int activityID) {
        ActivityID = activityID;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public void setActivityPicture(String activityPicture) {
        ActivityPicture = activityPicture;
    }

    public void setDownloadURL(String downloadURL) {
        DownloadURL = downloadURL;
    }

    public void setRGB(String RGB) {
        this.RGB = RGB;
    }

    public void setSignInTime(String signInTime) {
        SignInTime = signInTime;
    }

    public void setUserCount(int userCount) {
        UserCount = userCount;
    }

    public void setUserPicture(String userPicture) {
        UserPicture = userPicture;
    }
}
