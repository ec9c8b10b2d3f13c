package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.widget.RoundedBannerHolder;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

/**
 * 商家首页轮播图 ViewHolder 工厂. A single ad gets the variant inset on both sides, as on the home
 * page.
 */
class BusinessBannerCreator implements MZHolderCreator {
    BusinessBannerCreator(BusinessNewActivity activity, List banners) {
        this.activity = activity;
        this.banners = banners;
    }

    @Override
    public MZViewHolder createViewHolder() {
        // The size is read each time a holder is created, after the list has been filled.
        return new RoundedBannerHolder(banners.size() == 1);
    }

    final BusinessNewActivity activity;

    final List banners;
}
