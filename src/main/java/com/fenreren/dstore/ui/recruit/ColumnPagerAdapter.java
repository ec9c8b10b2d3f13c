/*
 * Pages the column activity's fragment list, reading the count and the items from
 * activity.fragments on every call.
 */
package com.fenreren.dstore.ui.recruit;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/*
 * 描述：职业专栏的adapter
 */
class ColumnPagerAdapter extends FragmentStatePagerAdapter {
    private final RecruitColumnActivity activity;

    ColumnPagerAdapter(RecruitColumnActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter may destroy off-screen fragments and keep only their saved
        // state, so this can be called again for a position. It returns the same list entry each
        // time.
        return activity.fragments.get(position);
    }
}
