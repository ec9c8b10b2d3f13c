/*
 * Binds each seller-type row to one text view. The row whose parent type equals VIPFragment's
 * selected type is coloured blue and every other row black, so rows must be rebound after the
 * selection changes to move the highlight.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.content.Context;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SellerTypeJson;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class SellerTypeAdapter extends BaseRecyclerAdapter<SellerTypeJson.SellerTypeChirdJson> {
    final VIPFragment fragment;

    SellerTypeAdapter(VIPFragment vipFragment, Context context, int layoutId, List list) {
        super(context, layoutId, list);
        this.fragment = vipFragment;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, SellerTypeJson.SellerTypeChirdJson sellerTypeChirdJson, int position) {
        int colorResource;
        // The row is read from fragment.sellerTypes by position instead of from the item passed
        // in, so that list must match the adapter's data in order and length.
        if (this.fragment.sellerTypes.get(position).getSellerParentType() == this.fragment.selectedSellerType) {
            colorResource = R.color.font_blue;
        } else {
            colorResource = R.color.font_black;
        }
        holder.setTextColorRes(R.id.single_tv, colorResource);
        holder.setText(R.id.single_tv, this.fragment.sellerTypes.get(position).getSellerParentTypeName());
    }

}
