/*
 * Debounced click listener that passes each click it receives, together with the clicked view, to
 * AccountManageActivity.onViewClicked, where the view id decides the action.
 */
package com.fenreren.dstore.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManagePhoneNumClickListener extends DebouncingOnClickListener {
  final AccountManageActivity$$ViewBinder binder;

  final AccountManageActivity activity;
  AccountManagePhoneNumClickListener(AccountManageActivity$$ViewBinder binder,AccountManageActivity activity){
    this.binder = binder;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
