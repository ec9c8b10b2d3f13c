/*
 * Holds one signed-in person: a user name, the int UserNeiMa, a picture and a creation time, each
 * with a plain getter and setter. Unlike the comment beans, it has no Parcel support.
 */
package com.fenreren.dstore.entity.activitys;

public class SignPersonBean {

    private String CreateTime;
    private String UserName;
    private int UserNeiMa;
    private String UserPicture;

    public String getCreateTime() {
        return CreateTime;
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

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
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
