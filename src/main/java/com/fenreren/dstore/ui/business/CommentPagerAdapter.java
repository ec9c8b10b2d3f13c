/*
 * Serves ViewPager pages straight from the activity's shared fragmentList, reading both the count
 * and each fragment live, so the list must be filled before the pager first asks for pages.
 */
package com.fenreren.dstore.ui.business;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

//ViewPager的Fragment适配器
class CommentPagerAdapter extends FragmentPagerAdapter {
    final BusinessCommentActivity activity;

    CommentPagerAdapter(BusinessCommentActivity commentActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        activity = commentActivity;
    }

    @Override
    public int getCount() {
        return activity.fragmentList.size();
    }

    @Override
    public Fragment getItem(int i) {
        return activity.fragmentList.get(i);
    }
}
