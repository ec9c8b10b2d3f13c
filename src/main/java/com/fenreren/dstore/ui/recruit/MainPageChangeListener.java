/*
 * Reports an analytics event each time the main page's selected tab changes. The scroll callbacks
 * are left empty.
 */
package com.fenreren.dstore.ui.recruit;

import android.support.v4.view.ViewPager;

import com.fenreren.dstore.util.AnalyticsHelper;

/*
 * 描述：主页面，Page change listener
 */
class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    private final RecruitMainActivity activity;

    MainPageChangeListener(RecruitMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 1 logs Job_companytab; position 0 or any other position logs Job_positiontab.
        AnalyticsHelper.trackEvent(activity.context, position == 1 ? "Job_companytab" : "Job_positiontab");
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
