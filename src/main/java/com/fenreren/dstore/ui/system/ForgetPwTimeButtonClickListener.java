/*
 * Debounced click handler that forwards the tapped view to
 * ForgetPWNewActivity.OnRegister_time_button. The binder reference is kept but unused; only the
 * activity is called.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwTimeButtonClickListener extends DebouncingOnClickListener {
  final ForgetPWNewActivity$$ViewBinder binder;
  final ForgetPWNewActivity activity;

  ForgetPwTimeButtonClickListener(ForgetPWNewActivity$$ViewBinder binder, ForgetPWNewActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener filters out taps that follow the first one too quickly.
    activity.OnRegister_time_button(view);
  }
}
