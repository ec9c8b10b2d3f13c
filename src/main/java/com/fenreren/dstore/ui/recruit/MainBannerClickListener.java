/*
 * Handles a tap on a banner page. It looks up the banner at that position and hands its type and
 * info to the shared banner action handler.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import com.fenreren.dstore.util.CommonUtils;
import com.zhouwei.mzbanner.MZBannerView;

/*
 * 描述：主页面，轮播图点击事件监听器
 */
class MainBannerClickListener implements MZBannerView.BannerPageClickListener {
    private final RecruitMainActivity activity;

    MainBannerClickListener(RecruitMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageClick(View view, int position) {
        String path = activity.bannerList.get(position).getADFilePath();
        // position indexes bannerList directly, so the list must still match the pages being shown
        // when the tap arrives.
        CommonUtils.handleBannerAction(activity.context, activity.bannerList.get(position).getADType(),activity.bannerList.get(position).getADInfo());
    }
}
