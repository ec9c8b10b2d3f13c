/*
 * Sends debounced clicks on a bound view of the shops store screen to
 * ShoppingShopsStoreActivity.shopping_main_buy, which takes no arguments, so the view is dropped.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopsStoreBuyClick extends DebouncingOnClickListener {
    final ShoppingShopsStoreActivity$$ViewBinder binder;
    final ShoppingShopsStoreActivity target;

    ShopsStoreBuyClick(ShoppingShopsStoreActivity$$ViewBinder binder, ShoppingShopsStoreActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.shopping_main_buy();
    }
}
