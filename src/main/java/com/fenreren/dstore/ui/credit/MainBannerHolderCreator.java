/*
 * Creates banner page holders, giving each one true only when bannerPaths has exactly one entry,
 * checked again every time a holder is created.
 */
package com.fenreren.dstore.ui.credit;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.fenreren.dstore.ui.credit.adapter.BannerHolder;

class MainBannerHolderCreator implements MZHolderCreator<BannerHolder> {
    final CreditMainActivity activity;

    MainBannerHolderCreator(CreditMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public BannerHolder createViewHolder() {
        return new BannerHolder(this.activity.bannerPaths.size() == 1);
    }
}
