/*
 * Text watcher for a ForgetPWNewActivity field that calls textChange from onTextChanged on every
 * edit. The other two TextWatcher hooks are empty, and the binder reference goes unused.
 */
package com.fenreren.dstore.ui.system;

import android.text.Editable;
import android.text.TextWatcher;

class ForgetPwInputWatcher implements TextWatcher {
  final ForgetPWNewActivity$$ViewBinder binder;
  final ForgetPWNewActivity activity;

  ForgetPwInputWatcher(ForgetPWNewActivity$$ViewBinder binder, ForgetPWNewActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Runs after the characters are replaced, so the activity reads the current text.
    activity.textChange();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
