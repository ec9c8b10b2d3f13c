/*
 * Supplies the main page's tabs from activity.fragments, read fresh on every count and item call.
 */
package com.fenreren.dstore.ui.recruit;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/*
 * 描述：主页面，adapter
 */
class MainPagerAdapter extends FragmentPagerAdapter {
    private final RecruitMainActivity activity;

    MainPagerAdapter(RecruitMainActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    /**
     * FragmentPagerAdapter calls this only when the fragment manager has no fragment for the
     * position yet, and reuses the kept fragment afterwards.
     */
    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }
}
