/*
 * Debounced click handler that forwards the click, with its view, to OnRegister_agress_on on
 * ForgetPWNewActivity.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwAgreeClickListener extends DebouncingOnClickListener {
  /**
   * Held from the view binder that built this listener; doClick reads only activity.
   */
  final ForgetPWNewActivity$$ViewBinder binder;
  final ForgetPWNewActivity activity;

  ForgetPwAgreeClickListener(ForgetPWNewActivity$$ViewBinder binder, ForgetPWNewActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnRegister_agress_on(view);
  }
}
