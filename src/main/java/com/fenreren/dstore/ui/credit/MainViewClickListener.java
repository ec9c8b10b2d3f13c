/*
 * Debounced listener for CreditMainActivity that calls the argument-free onViewClicked overload,
 * unlike the numbered listeners, which call the overload taking the view.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainViewClickListener extends DebouncingOnClickListener {
    final CreditMainActivity$$ViewBinder binder;
    final CreditMainActivity activity;

    MainViewClickListener(CreditMainActivity$$ViewBinder binder, CreditMainActivity creditMainActivity) {
        this.binder = binder;
        this.activity = creditMainActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
