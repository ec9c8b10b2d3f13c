/*
 * Holds two comment lists, HotComment and NewComment, each made of CommentContent entries with
 * counts, text, date, user fields and a list of CommentPicture image pairs. No class here has a
 * setter, so values can only come from code that writes the private fields directly, such as
 * reflection. An object built with new keeps every list and string null and every int 0.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class TourismCommentJson {

    private List<CommentContent> HotComment;
    private List<CommentContent> NewComment;

    public List<CommentContent> getHotComment() {
        return HotComment;
    }

    public List<CommentContent> getNewComment() {
        return NewComment;
    }

    /**
     * The nested class and its text field are both named CommentContent, and the picture list
     * field shares the name of the CommentPicture class. Java keeps type names and field names
     * apart, so both compile.
     */
    public static class CommentContent {

        private int AgreeCount;
        private String CommentContent;
        private String CommentDate;
        private int IsAgree;
        private int Points;
        private int ScenicSpotCommentID;
        private int ScenicSpotID;
        private String UserName;
        private String UserNeiMa;
        private List<CommentPicture> CommentPicture;

        public int getAgreeCount() {
            return AgreeCount;
        }

        public String getCommentContent() {
            return CommentContent;
        }

        public String getCommentDate() {
            return CommentDate;
        }

        public List<CommentPicture> getCommentPicture() {
            return CommentPicture;
        }

        public int getIsAgree() {
            return IsAgree;
        }

        public int getPoints() {
            return Points;
        }

        public int getScenicSpotCommentID() {
            return ScenicSpotCommentID;
        }

        public int getScenicSpotID() {
            return ScenicSpotID;
        }

        public String getUserName() {
            return UserName;
        }

        public String getUserNeiMa() {
            return UserNeiMa;
        }

        /**
         * Treats IsAgree as a flag: only exactly 1 gives true, and 0 or any other value gives
         * false. getIsAgree still returns the raw number.
         */
        public boolean isAgree() {
            return this.IsAgree == 1;
        }
    }

    public static class CommentPicture {

        private String BigPicture;
        private String SmallPicture;

        public String getBigPicture() {
            return BigPicture;
        }

        public String getSmallPicture() {
            return SmallPicture;
        }
    }
}
