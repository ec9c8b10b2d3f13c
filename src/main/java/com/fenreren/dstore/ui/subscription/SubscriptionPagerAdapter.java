/*
 * Serves a fixed array of fragments to a ViewPager, one page per array element.
 */
package com.fenreren.dstore.ui.subscription;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class SubscriptionPagerAdapter extends FragmentPagerAdapter {

    private Fragment[] fragments;

    public SubscriptionPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Position indexes straight into the array; a position outside 0 to length minus one
        // throws.
        return fragments[position];
    }
}
