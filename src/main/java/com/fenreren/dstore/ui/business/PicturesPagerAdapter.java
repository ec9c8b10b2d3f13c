/*
 * Feeds the picture pager from BusinessPicturesActivity.fragments: the page count is the list
 * size, and each position returns the fragment at that index.
 */
package com.fenreren.dstore.ui.business;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

    class PicturesPagerAdapter extends FragmentPagerAdapter {

        final BusinessPicturesActivity activity;

        @Override
        public int getCount() {
            // The activity's list is read on every call rather than copied, so the adapter follows
            // whatever the list holds at that moment.
            return activity.fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            // A position outside the list makes List.get throw IndexOutOfBoundsException.
            return activity.fragments.get(i);
        }

        PicturesPagerAdapter(BusinessPicturesActivity businesspicturesactivity, FragmentManager fragmentmanager) {
            super(fragmentmanager);
            activity = businesspicturesactivity;
        }
    }
