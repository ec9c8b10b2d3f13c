/*
 * Handles taps on banner pages: it logs the position, records an analytics event, and passes the
 * tapped advert's type and info to CommonUtils.handleBannerAction.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.zhouwei.mzbanner.MZBannerView;

class MainBannerItemClickListener implements MZBannerView.BannerPageClickListener {
    final CreditMainActivity activity;

    MainBannerItemClickListener(CreditMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageClick(View view, int position) {
        Logger.debug("jdoe", "position:" + position);
        // A null or empty advert list makes the tap do nothing after logging. The position indexes
        // advertisingList directly, so the banner pages and the list must share order and length.
        if (this.activity.advertisingList != null && this.activity.advertisingList.size() > 0) {
            AnalyticsHelper.onEvent(this.activity.context, "Credit_Advert");
            CommonUtils.handleBannerAction(this.activity.context, this.activity.advertisingList.get(position).getADType(), this.activity.advertisingList.get(position).getADInfo());
        }
    }
}
