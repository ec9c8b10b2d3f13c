/*
 * Debounced click listener created by the shop list view binder that calls the activity's
 * no-argument onViewClicked; repeat taps that come too quickly are dropped by the ButterKnife base
 * class.
 */
package com.fenreren.dstore.ui.card.vip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopListViewClickListener extends DebouncingOnClickListener {
    final VIPCardShopListActivity$$ViewBinder binder;
    final VIPCardShopListActivity activity;

    ShopListViewClickListener(final VIPCardShopListActivity$$ViewBinder binder, final VIPCardShopListActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
