/*
 * Binds the home recommendation header row, which only shows its item_hrecommend layout.
 */
package com.fenreren.dstore.ui.system.home;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.system.model.HomeItem;
import com.fenreren.dstore.widget.recycleview.ItemViewBinder;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

/**
 * 首页推荐标题
 */
public class RecommendItemBinder implements ItemViewBinder<HomeItem> {

    @Override
    public boolean isForViewType(HomeItem item, int position) {
        return item.type == HomeItem.TYPE_RECOMMEND;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hrecommend;
    }

    /**
     * Left empty, so no item data is read and any data on a TYPE_RECOMMEND row is ignored.
     */
    @Override
    public void bindViewHolder(RecyclerViewHolder holder, HomeItem item, int position) {

    }
}
