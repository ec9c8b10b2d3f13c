/*
 * Debounced click handler, bound through ShoppingStoreDetailActivity$$ViewBinder, that hands the
 * tapped view to the activity's onTopbar_skip_btn; DebouncingOnClickListener drops clicks that
 * arrive before it resets.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopbarSkipClickListener
        extends DebouncingOnClickListener {
    final ShoppingStoreDetailActivity$$ViewBinder binder;
    final ShoppingStoreDetailActivity activity;

    TopbarSkipClickListener(ShoppingStoreDetailActivity$$ViewBinder binder, ShoppingStoreDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onTopbar_skip_btn(p0);
    }
}
