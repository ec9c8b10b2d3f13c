/*
 * Debounced click listener for CreditSetRemindActivity that passes the tapped view to
 * onViewClicked(View), so one handler can branch between the controls bound to it.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetRemindClickListener extends DebouncingOnClickListener {
    final CreditSetRemindActivity$$ViewBinder binder;
    final CreditSetRemindActivity activity;

    SetRemindClickListener(CreditSetRemindActivity$$ViewBinder binder, CreditSetRemindActivity creditSetRemindActivity) {
        this.binder = binder;
        this.activity = creditSetRemindActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
