/*
 * Routes clicks on one bound view of VIPCardShopDetailActivity into its common onViewClicked.
 * Because the base class debounces, taps that follow before the first one is processed are dropped
 * rather than queued.
 */
package com.fenreren.dstore.ui.card.vip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards the tapped view to VIPCardShopDetailActivity.onViewClicked.
 */
class ShopDetailReduceClickListener extends DebouncingOnClickListener {
    final VIPCardShopDetailActivity$$ViewBinder binder;
    final VIPCardShopDetailActivity activity;
    ShopDetailReduceClickListener(final VIPCardShopDetailActivity$$ViewBinder binder,final VIPCardShopDetailActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
