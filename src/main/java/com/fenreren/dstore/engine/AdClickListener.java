/*
 * Turns a result from the gift dialog into the ad's banner action. On any result it passes the
 * captured activity to CommonUtils.handleBannerAction, together with the ad type and ad info read
 * at that moment from the application's current user.
 */
package com.fenreren.dstore.engine;

import android.app.Activity;

import com.fenreren.dstore.listener.ResultCallback;
import com.fenreren.dstore.util.CommonUtils;

/**
 * 广告点击Listener
 */
class AdClickListener implements ResultCallback {

    /**
     * Kept only to reach application.user, which showAdvertisement fills before the ad image is
     * loaded.
     */
    final AdImageCallback loader;
    final Activity activity;

    AdClickListener(AdImageCallback loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj) {
        CommonUtils.handleBannerAction(activity,
                loader.application.user.getActivityInfo().getADType(),
                loader.application.user.getActivityInfo().getADInfo());
    }
}
