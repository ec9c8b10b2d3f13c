/*
 * Pre-draw listener that sizes BusinessCommentFragment's image grid cells once the grid has a
 * measured width, using the fragment's sellerSelected flag to do this only once.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.view.ViewTreeObserver;

import com.fenreren.dstore.util.DensityUtil;

class GridWidthPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final BusinessCommentFragment fragment;

    GridWidthPreDrawListener(BusinessCommentFragment fragment) {
        this.fragment = fragment;
    }

    // Sets the cell width once, from the grid's measured width split into four columns.
    @Override
    public boolean onPreDraw() {
        if (!this.fragment.sellerSelected) {
            this.fragment.sellerSelected = true;
            // Example: a measured width of 400 px with 8 px of padding on each side gives 384 / 4
            // = 96, minus the pixel value of 3 dp.
            this.fragment.adapter.setItemSize((this.fragment.gridview.getMeasuredWidth() - this.fragment.gridview.getPaddingLeft() - this.fragment.gridview.getPaddingRight()) / 4 - DensityUtil.dpToPx(this.fragment.context, 3.0F));
        }
        return true;
    }
}
