package com.fenreren.dstore.ui.business;

import android.support.v4.view.ViewPager;

/**
 * Keeps the "n/total" page number of the menu pictures in step with the page shown, as
 * MenuPicLoadCallback sets it to "1/total" after loading.
 */
class MenuPicPageChangeListener implements ViewPager.OnPageChangeListener {
    MenuPicPageChangeListener(Business_MenuPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.pagerNumber.setText((position + 1) + "/" + activity.views.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    final Business_MenuPicActivity activity;
}
