/*
 * Debounced click listener for CreditMainActivity that forwards the tapped view to
 * onViewClicked(View), where the handler can branch on which control fired.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainClickListener1 extends DebouncingOnClickListener {
    final CreditMainActivity$$ViewBinder binder;
    final CreditMainActivity activity;

    MainClickListener1(CreditMainActivity$$ViewBinder binder, CreditMainActivity creditMainActivity) {
        this.binder = binder;
        this.activity = creditMainActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
