package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click handler the generated binder attaches to the security question check box. Each
 * click calls OnSet_PayQuest_check, which clears the email and switches to question mode.
 */
class SetPayQuestCheckClickListener extends DebouncingOnClickListener {
  final SetPayPwdActivity$$ViewBinder binder;
  final SetPayPwdActivity activity;

  SetPayQuestCheckClickListener(SetPayPwdActivity$$ViewBinder setPayPwdActivity$$ViewBinder, SetPayPwdActivity setPayPwdActivity) {
    binder = setPayPwdActivity$$ViewBinder;
    activity = setPayPwdActivity;
  }

  @Override
  public void doClick(View view) {
    activity.OnSet_PayQuest_check(view);
  }
}
