/*
 * Handles taps on a banner page by looking up the entry at the tapped position in the fragment's
 * banner list and passing its ad type and ad info, with the fragment's context, to the shared
 * banner action handler.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

import com.fenreren.dstore.entity.activitys.ActivityBannerBean;
import com.fenreren.dstore.util.CommonUtils;
import com.zhouwei.mzbanner.MZBannerView;

class ActivityBannerClickListener implements MZBannerView.BannerPageClickListener {
  final ActivityFragment fragment;

  ActivityBannerClickListener(ActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageClick(View view, int position) {
    ActivityBannerBean adBean = fragment.bannerList.get(position);
    CommonUtils.handleBannerAction(fragment.context, adBean.getADType(), adBean.getADInfo());
  }
}
