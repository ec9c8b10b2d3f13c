/*
 * Debounced listener for the back view. Each click calls BindPhoneActivity's no-argument
 * onViewClicked, which finishes the activity, so the clicked view is not passed on.
 */
package com.fenreren.dstore.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneBackClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity$$ViewBinder binder;

  final BindPhoneActivity activity;
  BindPhoneBackClickListener(BindPhoneActivity$$ViewBinder binder,BindPhoneActivity activity){
    this.binder = binder;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
