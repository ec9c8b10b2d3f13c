/*
 * Serializable record of one post: its text, creation time, photo URLs, praising users, comments
 * and author. hasComments and hasPraise treat a null list and an empty list alike, so callers can
 * check either one before iterating without a separate null test. toString labels the output
 * CircleItemBean and prints the nested lists through their elements' own toString.
 */
package com.fenreren.dstore.engine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CircleItem implements Serializable {
    public String id;
    public String content;
    public String createTime;
    public ArrayList<String> photos;
    public List<UserBean> praise;
    public List<CommentItem> comments;
    public UserBean user;

    public boolean hasComments() {
        return comments != null && comments.size() != 0;
    }

    public boolean hasPraise() {
        return praise != null && praise.size() != 0;
    }

    @Override
    public String toString() {
        return "CircleItemBean{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", photos=" + photos +
                ", praise=" + praise +
                ", comments=" + comments +
                ", user=" + user +
                '}';
    }
}
