package com.fenreren.dstore.ui.business;

import android.support.v4.view.ViewPager;

/**
 * Keeps the "n/total" page number in step with the picture shown; index 2 of 5 shows "3/5".
 */
class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    PhotoPageChangeListener(BusinessViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.pageNumber.setText((position + 1) + "/" + activity.pictures.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    final BusinessViewPagerActivity activity;
}
