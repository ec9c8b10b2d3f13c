/*
 * Serializable model of one home-page news entry holding the article id, category name, title,
 * description and comment count through plain getters and setters. Being Serializable, an instance
 * can be put into an Intent or Bundle whole, and its field names mirror the snake_case keys of the
 * response.
 */
package com.fenreren.dstore.entity.MianPagerBean;

import java.io.Serializable;

/**
 * 首页新闻条目
 */
public class NewsChirdJson implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    private int article_id;
    private String cat_name;
    private String title;
    private String description;
    private int commentcount;

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }
}
