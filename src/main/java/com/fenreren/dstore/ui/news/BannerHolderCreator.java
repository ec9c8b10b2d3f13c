package com.fenreren.dstore.ui.news;

import com.fenreren.dstore.ui.credit.adapter.BannerHolder;

import java.util.List;

class BannerHolderCreator implements com.zhouwei.mzbanner.a.a_2 {
    final LifeServiceActivity activity;

    final List list;

    BannerHolderCreator(LifeServiceActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public com.zhouwei.mzbanner.a.b_2 a() {
        // The holder is told whether the list held exactly one item. The size is read fresh on
        // each call.
        return new BannerHolder(list.size() == 1);
    }

}
