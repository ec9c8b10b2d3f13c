package com.fenreren.dstore.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same debounced forwarding as ResetPasswordBackClickListener, for reset_btn; the activity's shared
 * handler receives the clicked view.
 */
class ResetPasswordResetClickListener extends DebouncingOnClickListener {

  final ResetPasswordActivity$$ViewBinder binder;

  final ResetPasswordActivity activity;

  ResetPasswordResetClickListener(ResetPasswordActivity$$ViewBinder binder,
      ResetPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;

  }

  @Override
  public void doClick(View view) {

    activity.onViewClicked(view);

  }
}
