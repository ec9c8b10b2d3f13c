/*
 * Debounced click handler, bound through ShoppingAddressEditActivity$$ViewBinder, that calls the
 * activity's onViewClicked; unlike the other address-edit handlers it does not pass the tapped
 * view on.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener
        extends DebouncingOnClickListener {
    final ShoppingAddressEditActivity$$ViewBinder binder;
    final ShoppingAddressEditActivity activity;

    ViewClickListener(ShoppingAddressEditActivity$$ViewBinder binder, ShoppingAddressEditActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }
}
