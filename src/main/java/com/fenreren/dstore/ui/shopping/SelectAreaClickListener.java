/*
 * Debounced click handler, bound through ShoppingAddressEditActivity$$ViewBinder, that passes the
 * tapped view to the activity's selectedArea; DebouncingOnClickListener drops clicks that arrive
 * before it resets.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAreaClickListener
        extends DebouncingOnClickListener {
    final ShoppingAddressEditActivity$$ViewBinder binder;
    final ShoppingAddressEditActivity activity;

    SelectAreaClickListener(ShoppingAddressEditActivity$$ViewBinder binder, ShoppingAddressEditActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.selectedArea(p0);
    }
}
