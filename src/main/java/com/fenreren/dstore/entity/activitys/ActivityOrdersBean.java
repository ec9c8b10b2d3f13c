/*
 * Holds one entry of the user's activity orders: the activity id, name, address, start time,
 * images and a status code kept as a string. Besides plain accessors, getStatusRes turns that
 * status code into a string resource id for display.
 */
package com.fenreren.dstore.entity.activitys;

import android.text.TextUtils;

import com.fenreren.dstore.R;

public class ActivityOrdersBean {

    private int ActivityID;
    private String ActivityName;
    private String ActivityAddress;
    private String StartTime;
    private String Logo;
    private String Title;
    private String ActivityPicture;
    private String ActivityType;//活动状态   1待参加，2已完成，3已取消

    public String getActivityAddress() {
        return ActivityAddress;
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

    /**
     * Returns the raw code; getStatusRes gives the display label for it.
     */
    public String getActivityType() {
        return ActivityType;
    }

    public String getLogo() {
        return Logo;
    }

    public String getStartTime() {
        return StartTime;
    }

    //获取活动状态对应的资源id
    public int getStatusRes(){

        // Null or empty codes skip the comparisons entirely. Calling equals on the constant rather
        // than on the field also keeps a null code from throwing.
        if(!TextUtils.isEmpty(ActivityType)){
            if ("1".equals(ActivityType)){
                return R.string.wait_join;
            }else if("2".equals(ActivityType)){
                return R.string.completed;
            }else if("3".equals(ActivityType)){
                return R.string.already_cancel;
            }
        }

        // Any other value falls through to the completed label: "4", "" and null all display the
        // same as "2".
        return R.string.completed;
    }

    public String getTitle() {
        return Title;
    }

    public void setActivityAddress(String activityAddress) {
        ActivityAddress = activityAddress;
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

    public void setActivityType(String activityType) {
        ActivityType = activityType;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
