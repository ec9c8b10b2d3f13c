/*
 * Click listener from CreditSetRemindActivity's Butter Knife view binder. It passes the clicked
 * view to onViewClicked(View) so the activity can tell which view was tapped. Repeat taps that
 * arrive before the first is handled are ignored.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreditSetRemindClickListener1 extends DebouncingOnClickListener {
    final CreditSetRemindActivity activity;
    final CreditSetRemindActivity$$ViewBinder binder;

    CreditSetRemindClickListener1(CreditSetRemindActivity$$ViewBinder creditSetRemindActivity$$ViewBinder, CreditSetRemindActivity creditSetRemindActivity) {
        this.binder = creditSetRemindActivity$$ViewBinder;
        this.activity = creditSetRemindActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
