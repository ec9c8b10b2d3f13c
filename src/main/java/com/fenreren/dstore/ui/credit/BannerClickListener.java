/*
 * Reacts to taps on a banner picture of Credit_BuyNumberActivity. When ads are loaded, it logs an
 * analytics event and passes the tapped ad's type and info to CommonUtils.handleBannerAction.
 */
package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.util.CommonUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 广告点击
 */
class BannerClickListener implements SlideShowView.OnPictureClickListener {
    final Credit_BuyNumberActivity activity;

    BannerClickListener(Credit_BuyNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureClick(int position) {

        // 判断广告集合是否为空，否则不能处理点击事件
        if (activity.adList == null || activity.adList.size() <= 0) {

        } else {

            // The event carries a single attribute, type set to 1.
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "1");
            // 广告点击跟踪事件
            MobclickAgent.onEvent(activity.context, "Shopping_Advert", map);

            // The position indexes adList directly, so the banner order must match the list
            // AdvertisingCallback built the images from.
            CommonUtils.handleBannerAction(activity.context, activity.adList.get(position).getADType(), activity.adList.get(position).getADInfo());
        }
    }
}
