/*
 * Opens the business shop page for the tapped seller, passing its id, name and logo from the
 * activity's sellers list at that position. That list must match the rows the adapter shows, or
 * the wrong seller opens.
 */
package com.fenreren.dstore.ui.card;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class UseStoreItemClickListener extends MultiTypeAdapter.OnItemClickListener {
    final VIPUseStoreActivity activity;

    UseStoreItemClickListener(VIPUseStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        BusinessInfoShopNewActivity.startWithId(activity.context, activity.sellers.get(position).getSellerID(), activity.sellers.get(position).getSellerName(), activity.sellers.get(position).getSellerLogo());
    }
}
