package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click, with the clicked view, to CreditCheckBillAct.onClick. Rapid repeat
 * taps are dropped by the base class.
 */
class CheckBillAmdianxinPhone1ClickListener extends DebouncingOnClickListener {
    final CreditCheckBillAct$$ViewBinder binder;
    final CreditCheckBillAct activity;

    CheckBillAmdianxinPhone1ClickListener(CreditCheckBillAct$$ViewBinder binder, CreditCheckBillAct creditCheckBillAct) {
        this.binder = binder;
        this.activity = creditCheckBillAct;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
