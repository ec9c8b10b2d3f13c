/*
 * Serializable comment that holds its id, its author, the user being replied to and its text,
 * exposed through plain getters and setters with no validation. The author and the reply target
 * are both UserBean, which is also Serializable, so a CommentItem inside CircleItem.comments
 * serializes together with its users.
 */
package com.fenreren.dstore.engine;

import java.io.Serializable;

/**
 * 评论
 *
 */
public class CommentItem implements Serializable {
    // id
    private String id;
    // 评论人
    private UserBean user;
    // 回复人
    private UserBean toReplyUser;
    // 评论内容
    private String content;

    /**
     * 获取评论内容
     *
     * @return
     */
    public String getContent() {
        return content;
    }

    /**
     * 设置评论 ID
     *
     * @param id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 获取评论 ID
     *
     * @return
     */
    public String getId() {
        return id;
    }

    /**
     * 获取回复评论人对象
     *
     * @return
     */
    public UserBean getToReplyUser() {
        // Returns whatever setToReplyUser last stored, or null if it was never called.
        return toReplyUser;
    }

    /**
     * 获取评论人对象
     *
     * @return
     */
    public UserBean getUser() {
        return user;
    }

    /**
     * Labelled CommentItemBean; both users are embedded through UserBean.toString, and an unset
     * user prints as null.
     */
    @Override
    public String toString() {
        return "CommentItemBean{" +
                "id='" + id + '\'' +
                ", user=" + user +
                ", toReplyUser=" + toReplyUser +
                ", content='" + content + '\'' +
                '}';
    }

    /**
     * 设置评论内容
     *
     * @param content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 设置评论人对象
     *
     * @param user
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * 设置回复评论人对象
     *
     * @param toReplyUser
     */
    public void setToReplyUser(UserBean toReplyUser) {
        this.toReplyUser = toReplyUser;
    }
}
