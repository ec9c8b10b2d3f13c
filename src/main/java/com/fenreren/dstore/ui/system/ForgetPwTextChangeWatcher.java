/*
 * Calls ForgetPWNewActivity.textChange from onTextChanged whenever the watched field is edited, so
 * the activity updates as the user types. beforeTextChanged and afterTextChanged are left empty,
 * and the binder field is not used.
 */
package com.fenreren.dstore.ui.system;

import android.text.Editable;
import android.text.TextWatcher;

class ForgetPwTextChangeWatcher implements TextWatcher {
  final ForgetPWNewActivity$$ViewBinder binder;
  final ForgetPWNewActivity activity;

  ForgetPwTextChangeWatcher(ForgetPWNewActivity$$ViewBinder binder, ForgetPWNewActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // By this point the new characters are in place, so textChange reads the current text.
    activity.textChange();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
