/*
 * Plain data holder combining one user's details (mobile, sex, logo, name, sign-in state and
 * times) with an activity's id, type, title, name, picture, address and start time. It is neither
 * a LitePal model nor Serializable, and because it has no initializers, every string getter
 * returns null and every int getter returns 0 until set.
 */
package com.fenreren.dstore.entity.activitys;

/**
 * 功能描述：　详情实体类
 */
public class ActOrderDetailbean {

    private int UserNeiMa;
    /** 活动id */
    private int ActivityID;
    /**  活动类型*/
    private int ActivityType;
    /**  手机号*/
    private String Mobile;
    /**  性别*/
    private int Sex;
    /**  用户头像*/
    private String Logo;
    /**  用户姓名*/
    private String UserName;
    /**  创建时间*/
    private String CreateTime;
    /**  更新时间*/
    private String UpdateTime;
    /**  是否签到*/
    private int IsSignIn;
    /**  签到时间*/
    private String SignInTime;
    /**  标题*/
    private String Title;
    /**  活动显示照片*/
    private String ActivityPicture;
    /**  活动地址*/
    private String ActivityAddress;
    /**  开始时间*/
    private String StartTime;
    /**  活动名称*/
    private String ActivityName;

    public int getUserNeiMa() {
        return UserNeiMa;
    }

    public void setUserNeiMa(int userNeiMa) {
        UserNeiMa = userNeiMa;
    }

    public int getActivityID() {
        return ActivityID;
    }

    public void setActivityID(int activityID) {
        ActivityID = activityID;
    }

    public int getActivityType() {
        return ActivityType;
    }

    public void setActivityType(int activityType) {
        ActivityType = activityType;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    /**
     * Sex is returned as a raw int, and this class defines no mapping to labels, so callers must
     * agree on the codes.
     */
    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * CreateTime, UpdateTime, SignInTime and StartTime are unparsed strings, so any ordering or
     * arithmetic on them needs parsing first.
     */
    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    /**
     * IsSignIn is an int flag rather than a boolean, and nothing here keeps it consistent with
     * SignInTime. A nonzero flag may therefore come with a null time, so callers should check
     * both.
     */
    public int getIsSignIn() {
        return IsSignIn;
    }

    public void setIsSignIn(int isSignIn) {
        IsSignIn = isSignIn;
    }

    public String getSignInTime() {
        return SignInTime;
    }

    public void setSignInTime(String signInTime) {
        SignInTime = signInTime;
    }

    /**
     * Title and ActivityName are separate fields with separate setters, so filling one leaves the
     * other null.
     */
    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getActivityPicture() {
        return ActivityPicture;
    }

    public void setActivityPicture(String activityPicture) {
        ActivityPicture = activityPicture;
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

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }
}
