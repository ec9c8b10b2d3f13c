package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.ui.activitys.adapter.ActivityBannerHolder;

/**
 * Banner holder factory reading the list activity's current banners list.
 */
class ActivityBannerAdapterFactory implements com.zhouwei.mzbanner.a.a_2 {

    final ActivityListActivity activity;

    ActivityBannerAdapterFactory(ActivityListActivity activity) {
        this.activity = activity;
    }

    // Creates the banner holder, telling it whether only one banner is shown.
    @Override
    public com.zhouwei.mzbanner.a.b_2 a() {
        return new ActivityBannerHolder(activity.banners.size() == 1);
    }
}
