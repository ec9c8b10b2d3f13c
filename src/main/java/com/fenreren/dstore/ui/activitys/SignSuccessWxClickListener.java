/*
 * Routes a tap on the sign-success Wx control to the activity's onViewClicked, passing the view
 * that identifies the control; ButterKnife's base class filters out rapid repeat taps.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignSuccessWxClickListener extends DebouncingOnClickListener {

    final SignSuccessActivity$$ViewBinder binder;
    final SignSuccessActivity activity;

    SignSuccessWxClickListener(SignSuccessActivity$$ViewBinder signSuccessActivity$$ViewBinder, SignSuccessActivity signSuccessActivity) {
        this.binder = signSuccessActivity$$ViewBinder;
        this.activity = signSuccessActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
