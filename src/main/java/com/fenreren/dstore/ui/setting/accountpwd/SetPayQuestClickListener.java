package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click handler the generated binder attaches to the question text view. Each click
 * calls OnSet_PayQuest, which opens the question popup only in question mode.
 */
class SetPayQuestClickListener extends DebouncingOnClickListener {
  final SetPayPwdActivity$$ViewBinder binder;
  final SetPayPwdActivity activity;

  SetPayQuestClickListener(SetPayPwdActivity$$ViewBinder setPayPwdActivity$$ViewBinder, SetPayPwdActivity setPayPwdActivity) {
    binder = setPayPwdActivity$$ViewBinder;
    activity = setPayPwdActivity;
  }

  @Override
  public void doClick(View view) {
    activity.OnSet_PayQuest(view);
  }
}
