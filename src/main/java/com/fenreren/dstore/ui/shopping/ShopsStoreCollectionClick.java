/*
 * Sends debounced clicks on a bound view of the shops store screen to
 * ShoppingShopsStoreActivity.shopping_main_collection, which takes no arguments, so the clicked
 * view is dropped.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopsStoreCollectionClick extends DebouncingOnClickListener {
    final ShoppingShopsStoreActivity$$ViewBinder binder;
    final ShoppingShopsStoreActivity target;

    ShopsStoreCollectionClick(ShoppingShopsStoreActivity$$ViewBinder binder, ShoppingShopsStoreActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.shopping_main_collection();
    }
}
