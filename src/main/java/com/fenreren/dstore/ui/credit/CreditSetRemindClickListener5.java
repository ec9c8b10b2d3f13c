/*
 * Debouncing click listener from CreditSetRemindActivity's Butter Knife view binder. It calls the
 * no-argument onViewClicked, so the activity does not learn which view was tapped. Repeat taps
 * that arrive before the first is handled are ignored.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreditSetRemindClickListener5 extends DebouncingOnClickListener {
    final CreditSetRemindActivity activity;
    final CreditSetRemindActivity$$ViewBinder binder;

    CreditSetRemindClickListener5(CreditSetRemindActivity$$ViewBinder creditSetRemindActivity$$ViewBinder, CreditSetRemindActivity creditSetRemindActivity) {
        this.binder = creditSetRemindActivity$$ViewBinder;
        this.activity = creditSetRemindActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
