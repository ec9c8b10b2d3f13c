package com.fenreren.dstore.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same debounced forwarding as the first listener; the activity's shared handler receives the
 * clicked view.
 */
class ResetPasswordSecondClickListener extends DebouncingOnClickListener {

  final ResetPasswordActivity$$ViewBinder binder;

  final ResetPasswordActivity activity;

  ResetPasswordSecondClickListener(ResetPasswordActivity$$ViewBinder binder,
      ResetPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;

  }

  @Override
  public void doClick(View view) {

    activity.onViewClicked(view);

  }
}
