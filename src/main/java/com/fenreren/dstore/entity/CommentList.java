/*
 * Models a page of product comments as a three-level tree. The top object holds one ObjectEntity,
 * which carries two comment counts and a list of CommentInfoEntity entries, and each entry may
 * carry a list of CommentPictureEntity image paths. Every member is a plain field with a getter
 * and setter, and nothing computes or checks values. So the counts and the list sizes agree only
 * if whoever fills them makes them agree.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

public class CommentList extends JSON {

    /**
     * In an expression where a bare Object could name either a variable or a type, Java picks this
     * field over java.lang.Object, while declarations of type Object still mean java.lang.Object.
     */
    private ObjectEntity Object;


    public ObjectEntity getObject() {
        return Object;
    }

    public void setObject(ObjectEntity object) {
        Object = object;
    }

    /**
     * Static, so it can be instantiated without an enclosing CommentList; unlike the entry classes
     * below, it does not implement Serializable.
     */
    public static class ObjectEntity {

        private int AllCommentCount;
        /**
         * Kept apart from AllCommentCount and from CommentInfo, and no code here derives one from
         * another, so CommentInfo can hold fewer entries than either count.
         */
        private int HavePictureCommentCount;

        /**
         * Null until setCommentInfo runs; the getter hands back this same list, so changes made
         * through it show up here.
         */
        private List<CommentInfoEntity> CommentInfo;

        public int getAllCommentCount() {
            return AllCommentCount;
        }

        public List<CommentInfoEntity> getCommentInfo() {
            return CommentInfo;
        }

        public int getHavePictureCommentCount() {
            return HavePictureCommentCount;
        }

        public void setAllCommentCount(int allCommentCount) {
            AllCommentCount = allCommentCount;
        }

        public void setCommentInfo(List<CommentInfoEntity> commentInfo) {
            CommentInfo = commentInfo;
        }

        public void setHavePictureCommentCount(int havePictureCommentCount) {
            HavePictureCommentCount = havePictureCommentCount;
        }

        /**
         * Serializable without a declared serialVersionUID, so Java derives the version from the
         * class shape, and adding or removing a field breaks reading older serialized copies.
         */
        public static class CommentInfoEntity implements Serializable {

            private int Points;
            private String CommentDate;
            private String CommentContent;
            private int UserNeiMa;
            private String NickName;
            private int SellerID;
            private String UserPicture;


            private int SellerCommentID;
            private List<CommentPictureEntity> CommentPicture;  //普通图片的集合地址

            public String getCommentContent() {
                return CommentContent;
            }

            public String getCommentDate() {
                return CommentDate;
            }

            public List<CommentPictureEntity> getCommentPicture() {
                return CommentPicture;
            }

            public String getNickName() {
                return NickName;
            }

            public int getPoints() {
                return Points;
            }

            public int getSellerCommentID() {
                return SellerCommentID;
            }

            public int getSellerID() {
                return SellerID;
            }

            public int getUserNeiMa() {
                return UserNeiMa;
            }

            public String getUserPicture() {
                return UserPicture;
            }

            public void setCommentContent(String commentContent) {
                CommentContent = commentContent;
            }

            public void setCommentDate(String commentDate) {
                CommentDate = commentDate;
            }

            public void setCommentPicture(List<CommentPictureEntity> commentPicture) {
                CommentPicture = commentPicture;
            }

            public void setNickName(String nickName) {
                NickName = nickName;
            }

            public void setPoints(int points) {
                Points = points;
            }

            public void setSellerCommentID(int sellerCommentID) {
                SellerCommentID = sellerCommentID;
            }

            public void setSellerID(int sellerID) {
                SellerID = sellerID;
            }

            public void setUserNeiMa(int userNeiMa) {
                UserNeiMa = userNeiMa;
            }

            public void setUserPicture(String userPicture) {
                UserPicture = userPicture;
            }

            /**
             * Holds two path strings for one picture, both null until set; it too leaves
             * serialVersionUID to Java's computed default.
             */
            public static class CommentPictureEntity implements Serializable {
                private String SellerPicturePath;
                private String SellerSmallPicturePath;

                public String getSellerPicturePath() {
                    return SellerPicturePath;
                }

                public String getSellerSmallPicturePath() {
                    return SellerSmallPicturePath;
                }

                public void setSellerPicturePath(String sellerPicturePath) {
                    SellerPicturePath = sellerPicturePath;
                }

                public void setSellerSmallPicturePath(String sellerSmallPicturePath) {
                    SellerSmallPicturePath = sellerSmallPicturePath;
                }
            }
        }
    }
}
