/*
 * Debounced click handler, bound through ShoppingAddressEditActivity$$ViewBinder, that passes the
 * tapped view to the activity's saveClick; DebouncingOnClickListener drops clicks that arrive
 * before it resets.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener
        extends DebouncingOnClickListener {
    final ShoppingAddressEditActivity$$ViewBinder binder;
    final ShoppingAddressEditActivity activity;

    SaveClickListener(ShoppingAddressEditActivity$$ViewBinder binder, ShoppingAddressEditActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.saveClick(p0);
    }
}
