package com.fenreren.dstore.ui.activitys;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.fenreren.dstore.ui.activitys.utils.BaseLazyFragment;

/**
 * On each page switch the selected page (details or topics) is asked to load its data, which
 * it does only the first time.
 */
class ActDetailPageChangeListener implements ViewPager.OnPageChangeListener {

    final ActivityDetailActivity activity;

    ActDetailPageChangeListener(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Fragment fragment = activity.fragments.get(position);
        if (fragment instanceof BaseLazyFragment) {
            ((BaseLazyFragment) fragment).prepareFetchData();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
