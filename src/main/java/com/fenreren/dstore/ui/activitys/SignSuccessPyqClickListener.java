/*
 * Hands a tap on the sign-success Pyq control to the activity's onViewClicked together with the
 * view, which tells the handler which control fired; the base class debounces repeats.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignSuccessPyqClickListener extends DebouncingOnClickListener {

    final SignSuccessActivity$$ViewBinder binder;
    final SignSuccessActivity activity;

    SignSuccessPyqClickListener(SignSuccessActivity$$ViewBinder signSuccessActivity$$ViewBinder, SignSuccessActivity signSuccessActivity) {
        this.binder = signSuccessActivity$$ViewBinder;
        this.activity = signSuccessActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
