/*
 * Delivers a tap on the sign-success QQ control to the activity's shared onViewClicked with the
 * view as its argument, so the handler can choose the action; quick repeats are debounced first.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignSuccessQqClickListener extends DebouncingOnClickListener {

    final SignSuccessActivity$$ViewBinder binder;
    final SignSuccessActivity activity;

    SignSuccessQqClickListener(SignSuccessActivity$$ViewBinder signSuccessActivity$$ViewBinder, SignSuccessActivity signSuccessActivity) {
        this.binder = signSuccessActivity$$ViewBinder;
        this.activity = signSuccessActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
