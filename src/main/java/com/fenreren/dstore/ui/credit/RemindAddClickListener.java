/*
 * Sends debounced clicks on the bound add control to onAddBtnClicked of CreditBillRemindActivity;
 * doClick uses only the activity, not the binder.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemindAddClickListener extends DebouncingOnClickListener {
    final CreditBillRemindActivity$$ViewBinder binder;
    final CreditBillRemindActivity activity;

    RemindAddClickListener(CreditBillRemindActivity$$ViewBinder binder, CreditBillRemindActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onAddBtnClicked();
    }
}
