/*
 * Keeps the page indicator dots in step with the pager. On each page selection every dot is reset
 * to gray and the dot at the selected index is focused. Then selectedTab is updated and any open
 * category grids are hidden. pageIdx must be a valid index into dotViews.
 */
package com.fenreren.dstore.ui.shopping;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.fenreren.dstore.R;

class DotPageChangeListener implements ViewPager.OnPageChangeListener {

    final ShoppingMainActivity activity;

    DotPageChangeListener(ShoppingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // empty
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // empty
    }

    @Override
    public void onPageSelected(int pageIdx) {
        for (ImageView imgPoint : activity.dotViews) {
            imgPoint.setBackgroundResource(R.drawable.dot_gray);
        }
        activity.dotViews.get(pageIdx).setBackgroundResource(R.drawable.dot_focused);
        activity.selectedTab = pageIdx;
        activity.hideCategoryGrids();
    }
}
