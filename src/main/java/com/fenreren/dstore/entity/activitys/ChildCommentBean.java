/*
 * Represents one row in a multi-type comment list built through the adapter library's
 * MultiItemEntity interface. A row holds a comment's content, author, time and agree count, plus
 * an optional reference to a comment record for rows that show a count. The adapter reads
 * getItemType to choose a layout. The type is NORMAL unless setItemType switches it to PARENT or
 * TITLE.
 */
package com.fenreren.dstore.entity.activitys;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChildCommentBean implements MultiItemEntity {
    /**
     * Type codes returned by getItemType; an adapter maps each one to a layout, so the three
     * values must stay distinct.
     */
    public static final int PARENT = 0;
    public static final int TITLE = 1;
    public static final int NORMAL = 2;
    /**
     * IsPraise and IsAnonymous are stored as ints as received, so callers compare them against
     * numbers rather than booleans.
     */
    private int IsPraise;
    private String CommentContent;
    private int CommentID;
    private String CommentTime;
    private String UserPicture;
    private int UserNeiMa;
    private String NickName;
    private int AgreeCount;
    private int IsAnonymous;
    private int ChildCommentID;
    private String CreateTime;

    //子评论项有数量的item 实体类
    private CommentBean.CommentInfoBean commentBean;

    public int getAgreeCount() {
        return AgreeCount;
    }

    public int getChildCommentID() {
        return ChildCommentID;
    }

    public CommentBean.CommentInfoBean getCommentBean() {
        return commentBean;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public int getCommentID() {
        return CommentID;
    }

    public String getCommentTime() {
        return CommentTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getIsAnonymous() {
        return IsAnonymous;
    }

    public int getIsPraise() {
        return IsPraise;
    }

    @Override
    public int getItemType() {
        // Returns NORMAL, which is 2, until setItemType changes it, because the field initializer
        // at the bottom of the class runs when the object is built.
        return itemType;
    }

    public String getNickName() {
        return NickName;
    }

    public int getUserNeiMa() {
        return UserNeiMa;
    }

    public String getUserPicture() {
        return UserPicture;
    }

    public void setAgreeCount(int agreeCount) {
        AgreeCount = agreeCount;
    }

    public void setChildCommentID(int childCommentID) {
        ChildCommentID = childCommentID;
    }

    public void setCommentBean(CommentBean.CommentInfoBean commentBean) {
        this.commentBean = commentBean;
    }

    public void setCommentContent(String commentContent) {
        CommentContent = commentContent;
    }

    public void setCommentID(int commentID) {
        CommentID = commentID;
    }

    public void setCommentTime(String commentTime) {
        CommentTime = commentTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setIsAnonymous(int isAnonymous) {
        IsAnonymous = isAnonymous;
    }

    public void setIsPraise(int isPraise) {
        IsPraise = isPraise;
    }

    /**
     * Accepts any int; only PARENT, TITLE and NORMAL are defined here, and the adapter must know
     * how to lay out whatever value is set.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setUserNeiMa(int userNeiMa) {
        UserNeiMa = userNeiMa;
    }

    public void setUserPicture(String userPicture) {
        UserPicture = userPicture;
    }

    /**
     * Although declared last, this initializer runs before any constructor body, so every new
     * instance starts as NORMAL.
     */
    private int itemType = NORMAL;
}
