/*
 * Opens the tapped seller. Exclusive sellers go straight to their shop page by business id, and
 * all others trigger a seller-modules request that carries the activity's current latitude and
 * longitude. position indexes sellerItems directly, so that list must match what the adapter
 * shows.
 */
package com.fenreren.dstore.ui.card;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.net.ServiceRequests;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class CardExplainItemClickListener extends MultiTypeAdapter.OnItemClickListener {
    final VIPCardExplainActivity activity;

    CardExplainItemClickListener(VIPCardExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (activity.sellerItems.get(position).isExclusive()) {
            ShoppingShopsStoreActivity.start(activity.context, activity.sellerItems.get(position).getBusinessId());
        } else {
            ServiceRequests.getSellerModules(activity.context, activity.sellerItems.get(position).getBusinessId(), activity.latitude, activity.longitude);
        }
    }
}
