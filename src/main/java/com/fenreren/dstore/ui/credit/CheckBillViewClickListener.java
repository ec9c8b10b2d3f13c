/*
 * Debounced click listener for CreditCheckBillAct that calls its argument-free onViewClicked, so
 * every control bound to it triggers the same action whichever view was tapped.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckBillViewClickListener extends DebouncingOnClickListener {
    final CreditCheckBillAct$$ViewBinder binder;
    final CreditCheckBillAct activity;

    CheckBillViewClickListener(CreditCheckBillAct$$ViewBinder binder, CreditCheckBillAct creditCheckBillAct) {
        this.binder = binder;
        this.activity = creditCheckBillAct;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
