/*
 * Builds view holders for the activity fragment's banner, telling each new holder whether the
 * fragment's banner list holds exactly one entry at the moment it is created.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.ui.activitys.adapter.ActivityBannerHolder;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

class ActivityBannerAdapterFactory implements MZHolderCreator {
  final ActivityFragment fragment;

  ActivityBannerAdapterFactory(ActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public MZViewHolder createViewHolder() {
    return new ActivityBannerHolder(fragment.bannerList.size() == 1);
  }
}
