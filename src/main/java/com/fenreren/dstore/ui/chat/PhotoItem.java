/*
 * Plain serializable holder for one album. Its fields are public and are written directly by
 * whatever builds the album list.
 */
package com.fenreren.dstore.ui.chat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一个相册（图片所在的文件夹）：名字、张数和其中的图片。
 */
public class PhotoItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Set separately; it is not derived from imageList.
     */
    public int count = 0;
    public String bucketName;
    public List<PictureItem> imageList = new ArrayList<PictureItem>();
}
