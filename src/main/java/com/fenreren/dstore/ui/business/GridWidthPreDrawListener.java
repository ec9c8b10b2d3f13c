/*
 * Sets the comment grid's item size just before a draw, once the grid's measured width is known.
 */
package com.fenreren.dstore.ui.business;

import android.view.ViewTreeObserver;

import com.fenreren.dstore.util.DensityUtil;

    class GridWidthPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

        final BusinessPaySuccessActivity activity;

        GridWidthPreDrawListener(BusinessPaySuccessActivity businesspaysuccessactivity) {
            super();
            activity = businesspaysuccessactivity;
        }

        @Override
        public boolean onPreDraw() {
            // activity.uploading acts as a guard here: the first pre-draw that finds it false sets
            // it and resizes, and later pre-draws skip the resize.
            if (!activity.uploading) {
                activity.uploading = true;
                // The item size is a quarter of the grid width minus 3dp in pixels. For example, a
                // 1080px grid at density 3 gives 270 - 9 = 261.
                activity.adapter.setItemSize(activity.business_comment_gridview.getMeasuredWidth() / 4 - DensityUtil.dp2px(activity.context, 3F));
            }
            // Returning true lets the current draw proceed.
            return true;
        }
    }
