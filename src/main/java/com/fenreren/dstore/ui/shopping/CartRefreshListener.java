/*
 * On pull-to-refresh, empties the current cart list and notifies the adapter so stale rows vanish
 * at once, then calls loadCartInfo. The clear is skipped when cartItems is null.
 */
package com.fenreren.dstore.ui.shopping;

import android.support.v4.widget.SwipeRefreshLayout;

class CartRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ShoppingCartActivity activity;

    CartRefreshListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (activity.cartItems != null) {
            activity.cartItems.clear();
            activity.cartAdapter.notifyDataSetChanged();
        }
        activity.loadCartInfo();
    }
}
