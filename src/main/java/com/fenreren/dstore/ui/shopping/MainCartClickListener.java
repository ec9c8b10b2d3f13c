/*
 * Sends a debounced click on the main shopping screen to the activity's start2Cart method, passing
 * the clicked view along.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainCartClickListener extends DebouncingOnClickListener {
    final ShoppingMainActivity$$ViewBinder binder;
    final ShoppingMainActivity activity;

    MainCartClickListener(
            ShoppingMainActivity$$ViewBinder binder,
            ShoppingMainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The click is handed on as is; the activity decides where the cart navigation goes.
        activity.start2Cart(view);
    }
}
