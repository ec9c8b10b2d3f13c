/*
 * After the debouncing base filters rapid repeat taps, the clicked view is handed to the account
 * activity's onViewClicked, where one handler serves every bound view by its id.
 */
package com.fenreren.dstore.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler forwarding to AccountManageActivity.onViewClicked(View); quick repeat
 * taps are dropped.
 */
class AccountManageWxClickListener extends DebouncingOnClickListener {
  final AccountManageActivity$$ViewBinder binder;

  final AccountManageActivity activity;
  AccountManageWxClickListener(AccountManageActivity$$ViewBinder binder,AccountManageActivity activity){
    this.binder = binder;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
