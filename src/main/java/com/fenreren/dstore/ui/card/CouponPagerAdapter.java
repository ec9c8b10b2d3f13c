/*
 * Pager adapter that serves the coupon activity's fragment list by position. The page count
 * follows the list size, and FragmentStatePagerAdapter may destroy off-screen pages and restore
 * their saved state later.
 */
package com.fenreren.dstore.ui.card;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class CouponPagerAdapter extends FragmentStatePagerAdapter {
    final VIPCouponActivity activity;

    CouponPagerAdapter(VIPCouponActivity activity, FragmentManager fm) {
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
