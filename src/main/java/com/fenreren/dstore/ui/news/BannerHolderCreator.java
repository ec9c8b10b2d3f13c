/*
 * Creates each banner page holder and tells the BannerHolder whether the list given at
 * construction has exactly one entry. The size is read on every call, so later changes to that
 * list count.
 */
package com.fenreren.dstore.ui.news;

import com.fenreren.dstore.ui.credit.adapter.BannerHolder;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

class BannerHolderCreator implements MZHolderCreator {
    final LifeServiceActivity activity;

    final List list;

    BannerHolderCreator(LifeServiceActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public MZViewHolder createViewHolder() {
        return new BannerHolder(list.size() == 1);
    }

}
