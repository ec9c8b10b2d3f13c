/*
 * Fills the banner row of the life-service screen. Each time the row is bound, it hands the row's
 * MZBannerView to LifeServiceActivity, has the activity set it up and then fills it with the list
 * given at construction.
 */
package com.fenreren.dstore.ui.news;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.NewsMainJson;
import com.fenreren.dstore.ui.news.adapter.BaseNewsAdapter;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.List;

class AdBannerAdapter extends BaseNewsAdapter<NewsMainJson.AD>{
    final LifeServiceActivity activity;
    final List list;

    AdBannerAdapter(LifeServiceActivity activity, Context context,
                    com.alibaba.android.vlayout.LayoutHelper layoutHelper, int itemLayoutId, List dataSet, List list) {
        super(context, layoutHelper, itemLayoutId, dataSet);
        this.activity = activity;
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsMainJson.AD item) {
        // The item argument is not read. setupBanner runs before updateBanner, so the banner is
        // set up before its pages arrive, and the view type below is 2 for every position.
        activity.banner = (MZBannerView) baseViewHolder.getView(R.id.banner);
        activity.setupBanner();
        activity.updateBanner(list);
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }
}
