/*
 * Debounced click listener created by the shop list view binder. A click calls the activity's
 * onCardClicked without passing the view, so that handler cannot tell which view fired it.
 */
package com.fenreren.dstore.ui.card.vip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopListCardClickListener extends DebouncingOnClickListener {
    final VIPCardShopListActivity$$ViewBinder binder;
    final VIPCardShopListActivity activity;

    ShopListCardClickListener(final VIPCardShopListActivity$$ViewBinder binder, final VIPCardShopListActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onCardClicked();
    }
}
