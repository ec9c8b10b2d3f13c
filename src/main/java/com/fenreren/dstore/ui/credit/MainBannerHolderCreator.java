package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.ui.credit.adapter.BannerHolder;

class MainBannerHolderCreator implements com.zhouwei.mzbanner.a.a_2 {
    final CreditMainActivity activity;

    MainBannerHolderCreator(CreditMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public com.zhouwei.mzbanner.a.b_2 a() {
        // The holder learns whether there is exactly one banner. For example, a size of 1 gives
        // true.
        return new BannerHolder(this.activity.bannerPaths.size() == 1);
    }
}
