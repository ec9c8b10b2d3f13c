/*
 * Binds a plain string into each row's title text and adds no click handling. It reports view type
 * 0 for every position, which differs from the 1 used by the module and link rows and the 2 used
 * by the banner row.
 */
package com.fenreren.dstore.ui.news;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.news.adapter.BaseNewsAdapter;

import java.util.List;

class TitleAdapter extends BaseNewsAdapter<String> {
    final LifeServiceActivity activity;

    TitleAdapter(LifeServiceActivity activity, Context context, com.alibaba.android.vlayout.LayoutHelper layoutHelper,
                 int itemLayoutId, List dataSet) {
        super(context, layoutHelper, itemLayoutId, dataSet);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String title) {
        baseViewHolder.setText(R.id.title_txt, title);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
