package com.fenreren.dstore.ui.card.fragment;

import android.content.Context;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;
import com.fenreren.dstore.widget.recycleview.StoreItem;

import java.util.List;

class StorePushAdapter extends BaseRecyclerAdapter<StoreItem> {
    final VIPStorePushFrg fragment;

    StorePushAdapter(VIPStorePushFrg paramVIPStorePushFrg, Context paramContext, int paramInt, List<StoreItem> paramList) {
        super(paramContext, paramInt, paramList);
        fragment = paramVIPStorePushFrg;
    }

    /**
     * Binds one store push row. The date field is cast to String, so it must hold a String or
     * null, or binding throws ClassCastException.
     */
    protected void convert(RecyclerViewHolder paramRecyclerViewHolder, StoreItem paramItem, int paramInt) {
        paramRecyclerViewHolder.loadImage(R.id.img_iv, paramItem.imageUrl);
        paramRecyclerViewHolder.setText(R.id.store_name_tv, paramItem.storeName);
        paramRecyclerViewHolder.setText(R.id.date_tv, (String) paramItem.date);
        paramRecyclerViewHolder.setText(R.id.desc_tv, paramItem.description);
    }
}
