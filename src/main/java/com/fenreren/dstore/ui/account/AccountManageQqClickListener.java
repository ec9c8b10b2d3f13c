/*
 * Debounced click listener that hands every click reaching doClick, along with its view, to
 * AccountManageActivity.onViewClicked, which branches on the view id.
 */
package com.fenreren.dstore.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManageQqClickListener extends DebouncingOnClickListener {
  final AccountManageActivity$$ViewBinder binder;

  final AccountManageActivity activity;
  AccountManageQqClickListener(AccountManageActivity$$ViewBinder binder,AccountManageActivity activity){
    this.binder = binder;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
