/*
 * Click listener from CreditSetRemindActivity's Butter Knife view binder. It hands the clicked
 * view to onViewClicked(View) so the activity can branch on it. Debouncing drops repeat taps that
 * arrive before the first is handled.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreditSetRemindClickListener2 extends DebouncingOnClickListener {
    final CreditSetRemindActivity activity;
    final CreditSetRemindActivity$$ViewBinder binder;

    CreditSetRemindClickListener2(CreditSetRemindActivity$$ViewBinder creditSetRemindActivity$$ViewBinder, CreditSetRemindActivity creditSetRemindActivity) {
        this.binder = creditSetRemindActivity$$ViewBinder;
        this.activity = creditSetRemindActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
