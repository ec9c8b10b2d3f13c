/*
 * Supplies the order tabs' pages straight from ActOrdersActivity.fragments: the page position is
 * the list index and the page count is the list size, so pages exist only for fragments already in
 * the list.
 */
package com.fenreren.dstore.ui.activitys.orders;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class OrderPagerAdapter extends FragmentPagerAdapter {
    final ActOrdersActivity activity;

    OrderPagerAdapter(ActOrdersActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }
}
