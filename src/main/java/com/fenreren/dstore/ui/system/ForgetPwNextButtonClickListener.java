/*
 * Debounced click handler that calls ForgetPWNewActivity.OnRegister_next_button with the tapped
 * view. The binder reference is stored, but doClick reads only the activity.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwNextButtonClickListener extends DebouncingOnClickListener {
  final ForgetPWNewActivity$$ViewBinder binder;
  final ForgetPWNewActivity activity;

  ForgetPwNextButtonClickListener(ForgetPWNewActivity$$ViewBinder binder, ForgetPWNewActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Taps that come too soon after the first are dropped by the debouncing base class.
    activity.OnRegister_next_button(view);
  }
}
