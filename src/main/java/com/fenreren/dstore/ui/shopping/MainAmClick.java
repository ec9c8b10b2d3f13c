/*
 * Routes debounced clicks on a bound view of the main shopping screen to
 * ShoppingMainActivity.onShopping_main_am, with the clicked view.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainAmClick extends DebouncingOnClickListener {
    final ShoppingMainActivity$$ViewBinder binder;
    final ShoppingMainActivity target;

    MainAmClick(ShoppingMainActivity$$ViewBinder binder, ShoppingMainActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onShopping_main_am(view);
    }
}
