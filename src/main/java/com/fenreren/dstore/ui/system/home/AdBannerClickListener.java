/*
 * Sends a tap on an ad carousel page to the shared banner-action handler, using the ad's type and
 * payload.
 */
package com.fenreren.dstore.ui.system.home;

import android.view.View;

import com.fenreren.dstore.entity.HomePageBean;
import com.fenreren.dstore.util.CommonUtils;
import com.zhouwei.mzbanner.MZBannerView;

class AdBannerClickListener implements MZBannerView.BannerPageClickListener {
    final AdBannerItemBinder owner;

    AdBannerClickListener(AdBannerItemBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onPageClick(View view, int position) {
        HomePageBean.ADInfoBean item = owner.adList.get(position);
        // Uses the context saved by the last bindViewHolder, and the position indexes the binder's
        // adList.
        CommonUtils.handleBannerAction(owner.context, item.getADType(), item.getADInfo());
    }
}
