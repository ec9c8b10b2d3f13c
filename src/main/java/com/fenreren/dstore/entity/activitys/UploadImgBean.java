/*
 * Holds four picture strings, the full and small paths plus their URL forms, under the same field
 * names that CommentPictureBean uses. It has only getters and setters and no Parcel support.
 */
package com.fenreren.dstore.entity.activitys;

public class UploadImgBean {
    private String PicturePath;
    private String SmallPicturePath;
    private String PicturePathURL;
    private String SmallPicturePathURL;

    public String getPicturePath() {
        return PicturePath;
    }

    public String getPicturePathURL() {
        return PicturePathURL;
    }

    public String getSmallPicturePath() {
        return SmallPicturePath;
    }

    public String getSmallPicturePathURL() {
        return SmallPicturePathURL;
    }

    public void setPicturePath(String PicturePath) {
        this.PicturePath = PicturePath;
    }

    public void setPicturePathURL(String PicturePathURL) {
        this.PicturePathURL = PicturePathURL;
    }

    public void setSmallPicturePath(String SmallPicturePath) {
        this.SmallPicturePath = SmallPicturePath;
    }

    public void setSmallPicturePathURL(String SmallPicturePathURL) {
        this.SmallPicturePathURL = SmallPicturePathURL;
    }
}
