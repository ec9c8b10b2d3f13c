/*
 * Sends debounced clicks on a bound view of the shops store screen to
 * ShoppingShopsStoreActivity.onShopping_main_am, passing the clicked view along.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopsStoreAmClick extends DebouncingOnClickListener {
    final ShoppingShopsStoreActivity$$ViewBinder binder;
    final ShoppingShopsStoreActivity target;

    ShopsStoreAmClick(ShoppingShopsStoreActivity$$ViewBinder binder, ShoppingShopsStoreActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onShopping_main_am(view);
    }
}
