/*
 * A debounced click handler that the generated binder attaches to the back area. Each click calls
 * the activity's onViewClicked, which finishes the screen.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final SetPayPwdActivity$$ViewBinder binder;
  final SetPayPwdActivity activity;

  BackClickListener(SetPayPwdActivity$$ViewBinder setPayPwdActivity$$ViewBinder, SetPayPwdActivity setPayPwdActivity) {
    binder = setPayPwdActivity$$ViewBinder;
    activity = setPayPwdActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
