/*
 * Opens the VIP card search detail screen for the tapped entry of VipCenterListFrg's cardItems.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.entity.VIPSearchCardItem;
import com.fenreren.dstore.ui.card.vip.VIPCardSearchDetailActivity;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class VipCenterItemClickListener extends MultiTypeAdapter.OnItemClickListener {
    final VipCenterListFrg fragment;

    VipCenterItemClickListener(VipCenterListFrg fragment) {
        this.fragment = fragment;
    }

    @Override public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The adapter position is used as the cardItems index, so the list must not change without
        // notifyDataSetChanged.
        VIPCardSearchDetailActivity.startFromSearchItem(fragment.context, fragment.cardItems.get(position));
    }
}
