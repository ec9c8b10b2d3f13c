package com.fenreren.dstore.ui.news;

import com.fenreren.dstore.entity.NewsMainJson;
import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.util.CommonUtils;

/**
 * banner点击回调
 */
class NewsBannerClickListener implements SlideShowView.OnPictureClickListener {
    final NewsMacauActivity activity;

    NewsBannerClickListener(NewsMacauActivity newsMacauActivity) {
        this.activity = newsMacauActivity;
    }

    @Override
    public void onPictureClick(int position) {
        // position indexes getAD() directly, so the slides must be in the same order as the AD list.
        NewsMainJson.AD ad = this.activity.mainJson.getAD().get(position);
        CommonUtils.handleBannerAction(this.activity, ad.ADType, ad.ADInfo);
    }
}
