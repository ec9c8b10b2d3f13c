/*
 * Builds Universal Image Loader display options: a plain variant and a rounded-corner variant that
 * show defaultImage while loading, for empty URIs and on failure, and a default variant with no
 * placeholder. Every variant caches in memory and on disk and decodes to RGB_565.
 */
package com.fenreren.dstore.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class ImageOptions {

    public static DisplayImageOptions createDisplayOptions(int defaultImage) {
        // IN_SAMPLE_INT decodes at reduced size using an integer sample factor, and
        // considerExifParams applies the EXIF orientation; the rounded variant leaves the EXIF
        // setting off.
        return new DisplayImageOptions.Builder().showImageOnLoading(defaultImage)
                .showImageForEmptyUri(defaultImage).showImageOnFail(defaultImage)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public static DisplayImageOptions createRoundedDisplayOptions(int defaultImage, int borderRadius) {
        return new DisplayImageOptions.Builder().showImageOnLoading(defaultImage)
                .showImageForEmptyUri(defaultImage).showImageOnFail(defaultImage)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true).cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(borderRadius)).build();
    }

    public static DisplayImageOptions createDefaultDisplayOptions() {
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }
}
