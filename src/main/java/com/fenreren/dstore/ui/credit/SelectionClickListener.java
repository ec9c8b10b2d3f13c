/*
 * Debounced click listener for CreditSelectionActivity that calls its argument-free onViewClicked,
 * so the tapped view is not passed on and every bound control triggers the same handler.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectionClickListener extends DebouncingOnClickListener {
    final CreditSelectionActivity$$ViewBinder binder;
    final CreditSelectionActivity activity;

    SelectionClickListener(CreditSelectionActivity$$ViewBinder binder, CreditSelectionActivity creditSelectionActivity) {
        this.binder = binder;
        this.activity = creditSelectionActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
