package com.fenreren.dstore.ui.card.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.net.ServiceRequests;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class ExclusiveRightsItemClickListener extends MultiTypeAdapter.OnItemClickListener {
    final VIPExclusiveRightsFrg fragment;

    ExclusiveRightsItemClickListener(VIPExclusiveRightsFrg fragment) {
        this.fragment = fragment;
    }

    /**
     * An exclusive right opens the shopping store for its business id. Any other right requests
     * the seller's modules, using the fragment's latitude and longitude. The position indexes
     * rightsItems directly.
     */
    @Override public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (fragment.rightsItems.get(position).isExclusive()) {
            ShoppingShopsStoreActivity.start(fragment.context, fragment.rightsItems.get(position).getBusinessId());
        }
        else {
            ServiceRequests.getSellerModules(fragment.context, fragment.rightsItems.get(position).getBusinessId(), fragment.latitude, fragment.longitude);
        }
    }
}
