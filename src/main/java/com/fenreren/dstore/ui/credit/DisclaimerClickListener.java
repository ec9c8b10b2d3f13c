/*
 * Debounced click listener for CreditDisclaimerActivity that calls its argument-free
 * onViewClicked, so the tapped view is not passed on and every bound control triggers the same
 * handler.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisclaimerClickListener extends DebouncingOnClickListener {
    final CreditDisclaimerActivity$$ViewBinder binder;
    final CreditDisclaimerActivity activity;

    DisclaimerClickListener(CreditDisclaimerActivity$$ViewBinder binder, CreditDisclaimerActivity creditDisclaimerActivity) {
        this.binder = binder;
        this.activity = creditDisclaimerActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
