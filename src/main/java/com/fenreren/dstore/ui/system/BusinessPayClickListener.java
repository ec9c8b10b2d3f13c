/*
 * Butter Knife click binding for the business-pay screen. The debouncing base class drops rapid
 * repeat taps, and each accepted click calls onViewClicked without passing the view.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BusinessPayClickListener extends DebouncingOnClickListener {
    final BusinessPayActivity$$ViewBinder binder;
    final BusinessPayActivity activity;

    BusinessPayClickListener(BusinessPayActivity$$ViewBinder binder, BusinessPayActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
