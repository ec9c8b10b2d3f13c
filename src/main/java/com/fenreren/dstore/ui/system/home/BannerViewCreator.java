/*
 * Supplies a new BannerPageViewHolder for each activity carousel page, so each page keeps its own
 * view references.
 */
package com.fenreren.dstore.ui.system.home;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

class BannerViewCreator implements MZHolderCreator {
    final BannerItemBinder owner;

    BannerViewCreator(BannerItemBinder owner) {
        this.owner = owner;
    }

    @Override
    public MZViewHolder createViewHolder() {
        return new BannerPageViewHolder();
    }
}
