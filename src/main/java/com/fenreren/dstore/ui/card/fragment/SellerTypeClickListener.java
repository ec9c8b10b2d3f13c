/*
 * Turns a tap on a seller-type row into VIPFragment.selectSellerType, passing that row's parent
 * type looked up by the clicked position in the fragment's sellerTypes list.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class SellerTypeClickListener extends MultiTypeAdapter.OnItemClickListener {
    final VIPFragment fragment;

    SellerTypeClickListener(VIPFragment vipFragment) {
        this.fragment = vipFragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        this.fragment.selectSellerType(this.fragment.sellerTypes.get(i).getSellerParentType());
    }

}
