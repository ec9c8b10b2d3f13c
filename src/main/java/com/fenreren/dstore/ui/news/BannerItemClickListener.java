/*
 * On a banner page tap, looks up the ad at that position in the activity's adList and lets
 * CommonUtils act on its type and info, then logs the position and file path.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;

import com.fenreren.dstore.entity.NewsMainJson;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.Logger;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Banner item点击事件监听
 *
 */
class BannerItemClickListener implements MZBannerView.BannerPageClickListener {
    final LifeServiceActivity activity;

    BannerItemClickListener(LifeServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageClick(View view, int position) {
        // The position indexes adList directly, so the banner pages must follow adList's order,
        // and a position past its end throws.
        NewsMainJson.AD ad = activity.adList.get(position);
        CommonUtils.handleBannerAction(activity.context, ad.ADType, ad.ADInfo);
        Logger.debug("wren", "pos:" + position + "  file:" + ad.ADFilePath);
    }
}
