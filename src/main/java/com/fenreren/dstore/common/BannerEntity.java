package com.fenreren.dstore.common;

/**
 * 轮播图数据：提供要显示的图片地址
 */
public interface BannerEntity {

    /**
     * @return 图片地址
     */
    String getImagePath();
}
