/*
 * Debounced listener for the code button. Clicks go to BindPhoneActivity.onViewClicked(view),
 * which checks the area code and phone before requesting a verification code.
 */
package com.fenreren.dstore.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneCodeButtonClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity$$ViewBinder binder;

  final BindPhoneActivity activity;
  BindPhoneCodeButtonClickListener(BindPhoneActivity$$ViewBinder binder,BindPhoneActivity activity){
    this.binder = binder;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
