/*
 * Forwards clicks to the store activity's searchFocusChange method. DebouncingOnClickListener
 * drops rapid repeat clicks before doClick is called.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchFocusClickListener extends DebouncingOnClickListener {

    final ShoppingShopsStoreActivity$$ViewBinder binder;
    final ShoppingShopsStoreActivity activity;

    SearchFocusClickListener(ShoppingShopsStoreActivity$$ViewBinder binder, ShoppingShopsStoreActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.searchFocusChange(view);
    }
}
