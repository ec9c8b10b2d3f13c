/*
 * Handles a tap on a banner page of the activity list: it records an analytics event, then passes
 * the tapped banner's type and info to a shared helper that performs the action.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import com.fenreren.dstore.entity.activitys.ActivityBannerBean;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.util.CommonUtils;
import com.zhouwei.mzbanner.MZBannerView;

class ActivityBannerClickListener implements MZBannerView.BannerPageClickListener {

    final ActivityListActivity activity;

    ActivityBannerClickListener(ActivityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageClick(View view, int position) {
        MobclickAgentTool.onEvent(activity.context, "Activity_List_Banner");
        // The page position indexes the activity's banners list directly, so the banner view must
        // be fed from that same list, in the same order.
        ActivityBannerBean banner = activity.banners.get(position);
        CommonUtils.handleBannerAction(activity.context, banner.getADType(), banner.getADInfo());
    }
}
