/*
 * Represents one row of a ranking list for a multi-type adapter. setItemType chooses among TOP,
 * NORMAL and TITLE, and a row can carry a nested list of other RankingBean rows in topList.
 */
package com.fenreren.dstore.entity.activitys;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class RankingBean implements MultiItemEntity{
    public static final int TOP = 1;
    public static final int NORMAL = 2;
    public static final int TITLE = 3;

    /**
     * Defaults to NORMAL; only setItemType changes it, and any int is accepted.
     */
    private int itemType = NORMAL;
    private int UserNeiMa;
    private String UserName;
    private String SignInTime;
    private String UserPicture;

    private List<RankingBean> topList = null;

    public int getItemType() {
        return itemType;
    }

    public String getSignInTime() {
        return SignInTime;
    }

    /**
     * While topList is null, this returns a new empty list each time, so items added to that
     * result are lost; store a list with setTopList first.
     */
    public List<RankingBean> getTopList() {
        return topList==null?new ArrayList<RankingBean>():topList;
    }

    public String getUserName() {
        return UserName;
    }

    public int getUserNeiMa() {
        return UserNeiMa;
    }

    public String getUserPicture() {
        return UserPicture;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSignInTime(String SignInTime) {
        this.SignInTime = SignInTime;
    }

    public void setTopList(List<RankingBean> topList) {
        this.topList = topList;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setUserNeiMa(int UserNeiMa) {
        this.UserNeiMa = UserNeiMa;
    }

    public void setUserPicture(String UserPicture) {
        this.UserPicture = UserPicture;
    }
}
