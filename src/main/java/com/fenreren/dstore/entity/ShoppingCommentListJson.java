/*
 * Models a list of shopping comments in the Object field. Each ShoppingCommentItem carries a time,
 * a rank, the text, author details, an agree count, an isagree flag and a list of CommentImgPath
 * picture entries. Both nested classes are static, so they can be built without an enclosing
 * instance.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCommentListJson extends JSON {

    private static final long serialVersionUID = 7526716794917539376L;

    /**
     * Holds two picture path strings for one comment image, commentpicturepath and
     * commentsmallpicturepath; both stay null until set.
     */
    public static class CommentImgPath {
        private String commentpicturepath;
        private String commentsmallpicturepath;

        public String getCommentpicturepath() {
            return commentpicturepath;
        }

        public String getCommentsmallpicturepath() {
            return commentsmallpicturepath;
        }

        public void setCommentpicturepath(String commentpicturepath) {
            this.commentpicturepath = commentpicturepath;
        }

        public void setCommentsmallpicturepath(String commentsmallpicturepath) {
            this.commentsmallpicturepath = commentsmallpicturepath;
        }
    }

    public static class ShoppingCommentItem {
        private String add_time;
        private int agreecount;
        private int comment_id;
        private int comment_rank;
        private String content;
        /**
         * isagree is stored as an int and exposed only through isAgree(), which turns it into a
         * boolean.
         */
        private int isagree;
        private String Mobile;
        private int UserNeiMa;
        private String UserPicture;
        /**
         * CommentPicture stays null when no pictures were set, so callers need to check it before
         * iterating.
         */
        private List<CommentImgPath> CommentPicture;

        public String getAdd_time() {
            return add_time;
        }

        public int getAgreecount() {
            return agreecount;
        }

        public List<CommentImgPath> getCommentPicture() {
            return CommentPicture;
        }

        public int getComment_id() {
            return comment_id;
        }

        public int getComment_rank() {
            return comment_rank;
        }

        // 普通字符串
        public String getContent() {
            return content;
        }

        public String getMobile() {
            return Mobile;
        }

        public int getUserNeiMa() {
            return UserNeiMa;
        }

        public String getUserPicture() {
            return UserPicture;
        }

        /**
         * True only when isagree is exactly 1; 0, 2 or -1 all read as false.
         */
        public boolean isAgree() {
            return isagree == 1;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setAgreecount(int agreecount) {
            this.agreecount = agreecount;
        }

        public void setCommentPicture(List<CommentImgPath> commentPicture) {
            CommentPicture = commentPicture;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public void setComment_rank(int comment_rank) {
            this.comment_rank = comment_rank;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Takes the raw int; only setIsagree(1) makes isAgree() return true.
         */
        public void setIsagree(int isagree) {
            this.isagree = isagree;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public void setUserNeiMa(int userNeiMa) {
            UserNeiMa = userNeiMa;
        }

        public void setUserPicture(String userPicture) {
            UserPicture = userPicture;
        }
    }

    /**
     * Although declared after the nested classes, this is the payload: an ArrayList of comment
     * items, null until setObject or direct field access fills it.
     */
    private ArrayList<ShoppingCommentItem> Object;


    public ArrayList<ShoppingCommentItem> getObject() {
        return Object;
    }


    public void setObject(ArrayList<ShoppingCommentItem> object) {
        Object = object;
    }


}
