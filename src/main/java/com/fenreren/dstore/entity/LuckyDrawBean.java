/*
 * Holds one lucky-draw message: its ID, title, content, link and send time, plus the owning
 * group's ID, name and logo. There are getters but no setters or constructor, so nothing in this
 * class assigns the fields.
 */
package com.fenreren.dstore.entity;

public class LuckyDrawBean {

    private int LuckyMessageID;
    private String Content;
    private String Title;
    private String URL;
    /**
     * Kept as raw text, with no parsing or format check here.
     */
    private String SendTime;
    private int GroupID;
    private String GroupName;
    private String GroupLogo;

    public String getContent() {
        return Content;
    }

    public int getGroupID() {
        return GroupID;
    }

    public String getGroupLogo() {
        return GroupLogo;
    }

    public String getGroupName() {
        return GroupName;
    }

    public int getLuckyMessageID() {
        return LuckyMessageID;
    }

    public String getSendTime() {
        return SendTime;
    }

    public String getTitle() {
        return Title;
    }

    public String getURL() {
        return URL;
    }
}
