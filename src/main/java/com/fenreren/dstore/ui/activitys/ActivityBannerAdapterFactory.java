package com.fenreren.dstore.ui.activitys;

import com.zhouwei.mzbanner.holder.MZViewHolder;

import com.zhouwei.mzbanner.holder.MZHolderCreator;

import com.fenreren.dstore.ui.activitys.adapter.ActivityBannerHolder;

/**
 * Banner holder factory reading the list activity's current banners list.
 */
class ActivityBannerAdapterFactory implements MZHolderCreator {

    final ActivityListActivity activity;

    ActivityBannerAdapterFactory(ActivityListActivity activity) {
        this.activity = activity;
    }

    // Creates the banner holder, telling it whether only one banner is shown.
    @Override
    public MZViewHolder createViewHolder() {
        return new ActivityBannerHolder(activity.banners.size() == 1);
    }
}
