package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener created by the apply-number screen's Butter Knife view binder. Each accepted
 * click calls onViewClicked with no arguments. DebouncingOnClickListener ignores repeat clicks
 * that arrive before the first one is handled.
 */
class CreditApplyNumberClickListener extends DebouncingOnClickListener {
    final CreditApplyNumberActivity activity;
    final CreditApplyNumberActivity$$ViewBinder binder;

    CreditApplyNumberClickListener(CreditApplyNumberActivity$$ViewBinder creditApplyNumberActivity$$ViewBinder, CreditApplyNumberActivity creditApplyNumberActivity) {
        this.binder = creditApplyNumberActivity$$ViewBinder;
        this.activity = creditApplyNumberActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
