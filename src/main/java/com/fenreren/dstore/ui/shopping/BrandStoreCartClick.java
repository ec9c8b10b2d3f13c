/*
 * Sends debounced clicks on a bound view of the brand store screen to
 * ShoppingBrandStoreActivity.start2Cart, passing the clicked view along.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrandStoreCartClick extends DebouncingOnClickListener {
    final ShoppingBrandStoreActivity$$ViewBinder binder;
    final ShoppingBrandStoreActivity target;

    BrandStoreCartClick(ShoppingBrandStoreActivity$$ViewBinder binder, ShoppingBrandStoreActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.start2Cart(view);
    }
}
