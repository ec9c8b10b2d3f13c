/*
 * Sends a tap on the sign-success Facebook control to the activity's onViewClicked along with the
 * clicked view, which selects the action; ButterKnife's debouncing base drops quick repeat taps.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignSuccessFacebookClickListener extends DebouncingOnClickListener {

    final SignSuccessActivity$$ViewBinder binder;
    final SignSuccessActivity activity;

    SignSuccessFacebookClickListener(SignSuccessActivity$$ViewBinder signSuccessActivity$$ViewBinder, SignSuccessActivity signSuccessActivity) {
        this.binder = signSuccessActivity$$ViewBinder;
        this.activity = signSuccessActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
