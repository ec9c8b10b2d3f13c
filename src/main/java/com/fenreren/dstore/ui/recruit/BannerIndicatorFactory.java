/*
 * Creates a rounded view holder for each banner page and tells it whether the banner list holds
 * exactly one entry.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.widget.RoundedBannerHolder;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/*
 * 描述：主页面，轮播图 ViewHolder 工厂
 */
class BannerIndicatorFactory implements MZHolderCreator {
    private final RecruitMainActivity activity;

    BannerIndicatorFactory(RecruitMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public MZViewHolder createViewHolder() {
        // The size is read on every call, so each holder reflects bannerList at the moment it is
        // created.
        return new RoundedBannerHolder(activity.bannerList.size()==1);
    }
}
