/*
 * Builds each ad carousel page as a rounded holder and asks for a margin only when the binder
 * holds exactly one ad.
 */
package com.fenreren.dstore.ui.system.home;

import com.fenreren.dstore.widget.RoundedBannerHolder;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

class AdBannerViewCreator implements MZHolderCreator {
    final AdBannerItemBinder owner;

    AdBannerViewCreator(AdBannerItemBinder owner) {
        this.owner = owner;
    }

    @Override
    public MZViewHolder createViewHolder() {
        boolean needMargin = false;
        // Reads adList when each page is created, so the count is taken from the list as it stands
        // at that moment.
        if (owner.adList.size() == 1) {
            needMargin = true;
        }
        return new RoundedBannerHolder(needMargin);
    }
}
