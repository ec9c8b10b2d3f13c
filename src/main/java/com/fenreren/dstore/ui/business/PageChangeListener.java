package com.fenreren.dstore.ui.business;

import android.support.v4.view.ViewPager;

import com.fenreren.dstore.util.Logger;

/**
 * Page listener of the picture pager. The tab layout follows the pager by itself and each lazy
 * fragment loads when it becomes visible, so the selected page is only logged.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    PageChangeListener(BusinessPicturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Logger.debug("picture page selected:" + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    final BusinessPicturesActivity activity;
}
