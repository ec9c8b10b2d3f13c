/*
 * Debounced click listener: a quick repeat tap is dropped, and the accepted tap's view goes to the
 * account activity's shared onViewClicked handler, which acts on its id.
 */
package com.fenreren.dstore.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards the clicked view to
 * AccountManageActivity.onViewClicked(View).
 */
class AccountManageFacebookClickListener extends DebouncingOnClickListener {
  final AccountManageActivity$$ViewBinder binder;

  final AccountManageActivity activity;
  AccountManageFacebookClickListener(AccountManageActivity$$ViewBinder binder,AccountManageActivity activity){
    this.binder = binder;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
