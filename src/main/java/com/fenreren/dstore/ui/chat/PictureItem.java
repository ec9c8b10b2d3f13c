/*
 * Serializable holder for one gallery image, with getters and setters for its id, its two paths
 * and a selection flag.
 */
package com.fenreren.dstore.ui.chat;

import java.io.Serializable;

/**
 * 相册里的一张图片：ID、缩略图路径、原图路径和是否已选。
 */
public class PictureItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String imageId;
    private String thumbnailPath;
    /**
     * Read and written through getPath and setPath, not through accessors named after the field.
     */
    private String imagePath;
    /**
     * New items start unselected.
     */
    private boolean selected = false;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    /**
     * 原图路径。
     */
    public String getPath() {
        return imagePath;
    }

    public void setPath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
