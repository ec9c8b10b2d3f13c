/*
 * Binds one store push row for VIPStorePushFrg by loading its image and setting the store name,
 * date and description text from the StoreItem fields.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.content.Context;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;
import com.fenreren.dstore.widget.recycleview.StoreItem;

import java.util.List;

class StorePushAdapter extends BaseRecyclerAdapter<StoreItem> {
    final VIPStorePushFrg fragment;

    StorePushAdapter(VIPStorePushFrg fragment, Context context, int layoutId, List<StoreItem> data) {
        super(context, layoutId, data);
        this.fragment = fragment;
    }

    protected void convert(RecyclerViewHolder holder, StoreItem item, int position) {
        holder.loadImage(R.id.img_iv, item.imageUrl);
        holder.setText(R.id.store_name_tv, item.storeName);
        // The date field is cast to String, so whatever fills StoreItem must put a String there.
        holder.setText(R.id.date_tv, (String) item.date);
        holder.setText(R.id.desc_tv, item.description);
    }
}
