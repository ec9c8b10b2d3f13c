/*
 * Debounced click handler that hands the tapped view to ForgetPWNewActivity.forgotPassword. The
 * stored binder is not read; only the activity reference is used.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwForgotPasswordClickListener extends DebouncingOnClickListener {
  final ForgetPWNewActivity$$ViewBinder binder;
  final ForgetPWNewActivity activity;

  ForgetPwForgotPasswordClickListener(ForgetPWNewActivity$$ViewBinder binder, ForgetPWNewActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeat taps are filtered by DebouncingOnClickListener before this runs.
    activity.forgotPassword(view);
  }
}
