/*
 * Forwards a click on a bound view of the brand store screen to the activity's onShopping_main_am
 * handler, passing the clicked view through unchanged.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrandStoreAmClickListener extends DebouncingOnClickListener {
    final ShoppingBrandStoreActivity$$ViewBinder binder;
    final ShoppingBrandStoreActivity activity;

    BrandStoreAmClickListener(
            ShoppingBrandStoreActivity$$ViewBinder binder,
            ShoppingBrandStoreActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for clicks it lets through, so rapid repeat
        // taps reach the handler once.
        activity.onShopping_main_am(view);
    }
}
