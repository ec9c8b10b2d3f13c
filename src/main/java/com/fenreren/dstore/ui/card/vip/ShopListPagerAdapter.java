/*
 * Fragment pager adapter whose pages are the shop list activity's fragments list, read afresh on
 * every call. The list must be filled before the pager asks for pages, and position must lie
 * between 0 and size minus one.
 */
package com.fenreren.dstore.ui.card.vip;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class ShopListPagerAdapter extends FragmentPagerAdapter {
    final VIPCardShopListActivity activity;

    ShopListPagerAdapter(final VIPCardShopListActivity target, FragmentManager fm) {
        super(fm);
        activity = target;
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
