/*
 * Serializable user record with an id, a name and an avatar URL, stored and returned without
 * checks. CircleItem uses it for a post's author and its praise list, and CommentItem uses it for
 * the author and the reply target. Each field stays null until its setter runs.
 */
package com.fenreren.dstore.engine;

import java.io.Serializable;

/**
 * 用户
 *
 */
public class UserBean implements Serializable {
    private String id;
    private String name;
    private String headUrl;

    /**
     * 获取头像
     *
     * @return
     */
    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * 设置 ID
     *
     * @param id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 设置名字
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 获取名字
     *
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * Labelled UserBean; fields never set print as null, for example id='null'.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", headUrl='" + headUrl + '\'' +
                '}';
    }

    /**
     * 设置头像
     *
     * @param headUrl
     */
    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * 获取 ID
     *
     * @return
     */
    public String getId() {
        return id;
    }
}
