/*
 * Sends debounced clicks on the bound view to onViewClicked of CreditBillRemindActivity; doClick
 * uses only the activity, not the binder.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemindViewClickListener extends DebouncingOnClickListener {
    final CreditBillRemindActivity$$ViewBinder binder;
    final CreditBillRemindActivity activity;

    RemindViewClickListener(CreditBillRemindActivity$$ViewBinder binder, CreditBillRemindActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
