/*
 * Routes debounced clicks on a bound view of the main shopping screen to
 * ShoppingMainActivity.shopping_main_all, with the clicked view.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainAllClick extends DebouncingOnClickListener {
    final ShoppingMainActivity$$ViewBinder binder;
    final ShoppingMainActivity target;

    MainAllClick(ShoppingMainActivity$$ViewBinder binder, ShoppingMainActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.shopping_main_all(view);
    }
}
