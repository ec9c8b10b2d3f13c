/*
 * Routes debounced clicks on a bound view of the main shopping screen to
 * ShoppingMainActivity.shopping_main_goods, passing the clicked view along.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainGoodsClick extends DebouncingOnClickListener {
    final ShoppingMainActivity$$ViewBinder binder;
    final ShoppingMainActivity target;

    MainGoodsClick(ShoppingMainActivity$$ViewBinder binder, ShoppingMainActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.shopping_main_goods(view);
    }
}
