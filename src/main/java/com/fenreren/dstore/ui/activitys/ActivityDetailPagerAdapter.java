/*
 * Feeds a pager the fragments in ActivityDetailActivity.fragments. The list is read again on every
 * call, so it must be filled before the pager asks for pages.
 */
package com.fenreren.dstore.ui.activitys;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class ActivityDetailPagerAdapter extends FragmentPagerAdapter {
    final ActivityDetailActivity activity;

    ActivityDetailPagerAdapter(ActivityDetailActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The page count is the list's current size, so an empty list gives a pager with no pages.
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }
}
