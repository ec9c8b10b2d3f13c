/*
 * Debounced click listener that calls CreditAddActivity.onViewClicked with no argument, so that
 * handler cannot tell which bound control was tapped.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddActivityViewClickListener extends DebouncingOnClickListener {
    final CreditAddActivity$$ViewBinder binder;
    final CreditAddActivity activity;

    AddActivityViewClickListener(CreditAddActivity$$ViewBinder binder, CreditAddActivity creditAddActivity) {
        this.binder = binder;
        this.activity = creditAddActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
