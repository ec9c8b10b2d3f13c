/*
 * Routes a click to the store activity's shopping_back_btn handler. DebouncingOnClickListener
 * drops rapid repeat clicks before doClick runs, so a double tap does not trigger the back handler
 * twice.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

    final ShoppingShopsStoreActivity$$ViewBinder binder;
    final ShoppingShopsStoreActivity activity;

    BackClickListener(ShoppingShopsStoreActivity$$ViewBinder binder, ShoppingShopsStoreActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.shopping_back_btn(view);
    }
}
