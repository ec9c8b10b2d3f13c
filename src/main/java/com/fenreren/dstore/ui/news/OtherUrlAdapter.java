/*
 * Binds each self-help link to a row that shows its SelfHelpName and SelfHelpLogo. The logo is
 * loaded from its URL without caching and shows a placeholder until it arrives. Every row reports
 * view type 1, the same as the module rows.
 */
package com.fenreren.dstore.ui.news;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.NewsMainJson;
import com.fenreren.dstore.ui.news.adapter.BaseNewsAdapter;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.List;

class OtherUrlAdapter extends BaseNewsAdapter<NewsMainJson.OtherUrlModle> {
    final LifeServiceActivity activity;

    OtherUrlAdapter(LifeServiceActivity activity, Context context, com.alibaba.android.vlayout.LayoutHelper layoutHelper,
                    int itemLayoutId, List dataSet) {
        super(context, layoutHelper, itemLayoutId, dataSet);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsMainJson.OtherUrlModle item) {
        baseViewHolder.setText(R.id.name_txt, item.SelfHelpName);

        ImageLoaderHelper.loadUrlPlaceholderNoCache(activity.context, item.SelfHelpLogo,
                R.drawable.base_holder_11, (ImageView) baseViewHolder.getView(R.id.img_iv));

        // A new listener bound to this item replaces the old one on each bind, so a recycled row
        // opens the link it now shows.
        baseViewHolder.itemView.setOnClickListener(new OtherUrlClickListener(this, item));
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
