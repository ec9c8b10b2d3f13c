/*
 * Passes a tap on the sign-success "look" control to the activity's common onViewClicked; the view
 * argument lets that handler choose the action, and repeat taps are debounced first.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignSuccessLookClickListener extends DebouncingOnClickListener {

    final SignSuccessActivity$$ViewBinder binder;
    final SignSuccessActivity activity;

    SignSuccessLookClickListener(SignSuccessActivity$$ViewBinder signSuccessActivity$$ViewBinder, SignSuccessActivity signSuccessActivity) {
        this.binder = signSuccessActivity$$ViewBinder;
        this.activity = signSuccessActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
