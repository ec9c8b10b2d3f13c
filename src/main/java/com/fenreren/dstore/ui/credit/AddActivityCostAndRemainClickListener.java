package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click, with the clicked view, to CreditAddActivity.onClick. Rapid repeat
 * taps are dropped by the base class.
 */
class AddActivityCostAndRemainClickListener extends DebouncingOnClickListener {
    final CreditAddActivity$$ViewBinder binder;
    final CreditAddActivity activity;

    AddActivityCostAndRemainClickListener(CreditAddActivity$$ViewBinder binder, CreditAddActivity creditAddActivity) {
        this.binder = binder;
        this.activity = creditAddActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
