/*
 * Binds each life-service module to a row that shows its name and icon. The icon is loaded from
 * its URL without caching and shows a placeholder until it arrives. Every row reports view type 1.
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

class ModuleAdapter extends BaseNewsAdapter<NewsMainJson.Module> {
    final LifeServiceActivity activity;

    ModuleAdapter(LifeServiceActivity activity, Context context, com.alibaba.android.vlayout.LayoutHelper layoutHelper,
                  int itemLayoutId, List dataSet) {
        super(context, layoutHelper, itemLayoutId, dataSet);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsMainJson.Module item) {
        baseViewHolder.setText(R.id.name_txt, item.ModuleName);

        ImageLoaderHelper.loadUrlPlaceholderNoCache(activity.context, item.ModuleIcon,
                R.drawable.base_holder_11, (ImageView) baseViewHolder.getView(R.id.img_iv));

        // A new listener is attached on every bind and replaces the earlier one, so a recycled row
        // always opens the module it now shows.
        baseViewHolder.itemView.setOnClickListener(new ModuleClickListener(this, item));
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
