/*
 * Sends debounced clicks on a bound view of the cart screen to ShoppingCartActivity.shoppingPay,
 * passing the clicked view.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartPayClick extends DebouncingOnClickListener {
    final ShoppingCartActivity$$ViewBinder binder;
    final ShoppingCartActivity target;

    CartPayClick(ShoppingCartActivity$$ViewBinder binder, ShoppingCartActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.shoppingPay(view);
    }
}
