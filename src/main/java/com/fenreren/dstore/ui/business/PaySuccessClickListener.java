/*
 * Sends each click that passes the superclass's debounce to BusinessPaySuccessActivity.onClick
 * with the clicked view, letting that one method tell the buttons apart by the view it receives.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaySuccessClickListener extends DebouncingOnClickListener {
    final BusinessPaySuccessActivity$$ViewBinder binder;
    final BusinessPaySuccessActivity activity;

    PaySuccessClickListener(BusinessPaySuccessActivity$$ViewBinder viewBinder, BusinessPaySuccessActivity paySuccessActivity) {
        binder = viewBinder;
        activity = paySuccessActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
