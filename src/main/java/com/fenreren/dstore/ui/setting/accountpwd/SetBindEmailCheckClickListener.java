/*
 * A debounced click handler the generated binder attaches to the email check box. Each click
 * passes the view to OnSet_bindEmail_check, which switches the activity to email mode.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetBindEmailCheckClickListener extends DebouncingOnClickListener {
  final SetPayPwdActivity$$ViewBinder binder;
  final SetPayPwdActivity activity;

  SetBindEmailCheckClickListener(SetPayPwdActivity$$ViewBinder setPayPwdActivity$$ViewBinder, SetPayPwdActivity setPayPwdActivity) {
    binder = setPayPwdActivity$$ViewBinder;
    activity = setPayPwdActivity;
  }

  @Override
  public void doClick(View view) {
    activity.OnSet_bindEmail_check(view);
  }
}
