/*
 * Watches one of ForgetPWNewActivity's input fields and calls textChange on each change. Only
 * onTextChanged has a body, so re-evaluation happens once per edit; the binder field is kept but
 * never used.
 */
package com.fenreren.dstore.ui.system;

import android.text.Editable;
import android.text.TextWatcher;

class ForgetPwFieldWatcher implements TextWatcher {
  final ForgetPWNewActivity$$ViewBinder binder;
  final ForgetPWNewActivity activity;

  ForgetPwFieldWatcher(ForgetPWNewActivity$$ViewBinder binder, ForgetPWNewActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The text is already updated when this runs, so textChange reads the new contents.
    activity.textChange();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
