/*
 * Debounced click listener that hands the clicked view to the reset-password activity's shared
 * handler. The binder reference is stored but not read here.
 */
package com.fenreren.dstore.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPasswordBackClickListener extends DebouncingOnClickListener {

  final ResetPasswordActivity$$ViewBinder binder;

  final ResetPasswordActivity activity;

  ResetPasswordBackClickListener(ResetPasswordActivity$$ViewBinder binder,
      ResetPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;

  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
