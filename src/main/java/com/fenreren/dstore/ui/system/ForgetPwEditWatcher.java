/*
 * Re-runs ForgetPWNewActivity.textChange on each edit of the watched field, from onTextChanged, so
 * the screen's state follows the input as it is typed. The before and after hooks do nothing, and
 * the binder reference is stored but not read.
 */
package com.fenreren.dstore.ui.system;

import android.text.Editable;
import android.text.TextWatcher;

class ForgetPwEditWatcher implements TextWatcher {
  final ForgetPWNewActivity$$ViewBinder binder;
  final ForgetPWNewActivity activity;

  ForgetPwEditWatcher(ForgetPWNewActivity$$ViewBinder binder, ForgetPWNewActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Called from onTextChanged, so textChange sees the text already replaced, before
   * afterTextChanged runs.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.textChange();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
