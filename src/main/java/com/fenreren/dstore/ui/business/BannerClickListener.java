/*
 * Handles a tap on a banner page: it records an analytics event, then takes the ad at the tapped
 * position and lets CommonUtils act on its type and payload.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import com.fenreren.dstore.entity.HomePageBean;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.util.CommonUtils;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.List;

class BannerClickListener implements MZBannerView.BannerPageClickListener {
  BannerClickListener(BusinessNewActivity activity, List data) {
    this.activity = activity;
    banners = data;
  }

  @Override
  public void onPageClick(View view, int position) {
    MobclickAgentTool.onEvent(activity.context, "Business_BannerClick");
    // The raw list needs a cast on each element, and position is used directly as an index into
    // banners, so it must fall within the list's size.
    HomePageBean.ADInfoBean mb = (HomePageBean.ADInfoBean) banners.get(position);
    CommonUtils.handleBannerAction(activity.context, mb.getADType(), mb.getADInfo());
  }

  final BusinessNewActivity activity;

  final List banners;
}
