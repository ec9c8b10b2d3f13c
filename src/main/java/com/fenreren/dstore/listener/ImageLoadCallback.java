/*
 * Single-method callback that receives a product drawable and its window position as an int array.
 */
package com.fenreren.dstore.listener;

import android.graphics.drawable.Drawable;

/**
 * 商品图片回调：加入购物车时把商品图片和它在窗口中的位置交给页面，播放飞入购物车的动画。
 */
public interface ImageLoadCallback {
    void onDrawableReady(Drawable drawable, int[] location);
}
