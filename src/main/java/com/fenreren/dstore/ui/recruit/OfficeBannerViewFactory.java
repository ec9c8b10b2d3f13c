/*
 * Holder factory for the office detail banner. Each call to createViewHolder returns a new
 * ImageBannerHolder, so no holder instance is shared between calls.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.widget.ImageBannerHolder;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

class OfficeBannerViewFactory implements MZHolderCreator {
    private final RecruitOfficeDetailActivity activity;

    OfficeBannerViewFactory(final RecruitOfficeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public MZViewHolder createViewHolder() {
        return new ImageBannerHolder();
    }
}
