/*
 * Pager adapter that serves the office detail pages straight from the activity's fragments list,
 * so the count and each position follow that list as it stands at each call.
 */
package com.fenreren.dstore.ui.recruit;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class OfficeDetailPagerAdapter extends FragmentStatePagerAdapter {
    private final RecruitOfficeDetailActivity activity;

    OfficeDetailPagerAdapter(final RecruitOfficeDetailActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }
}
