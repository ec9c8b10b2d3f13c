/*
 * Routes debounced clicks on a bound view of the main shopping screen to
 * ShoppingMainActivity.searchFocusChange, passing the clicked view along.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainSearchFocusClick extends DebouncingOnClickListener {
    final ShoppingMainActivity$$ViewBinder binder;
    final ShoppingMainActivity target;

    MainSearchFocusClick(ShoppingMainActivity$$ViewBinder binder, ShoppingMainActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.searchFocusChange(view);
    }
}
