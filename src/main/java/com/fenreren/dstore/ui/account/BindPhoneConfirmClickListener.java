/*
 * Debounced listener for the confirm button. Clicks go to BindPhoneActivity.onViewClicked(view),
 * which checks the input and then binds or confirms the code, depending on the mode.
 */
package com.fenreren.dstore.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneConfirmClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity$$ViewBinder binder;

  final BindPhoneActivity activity;
  BindPhoneConfirmClickListener(BindPhoneActivity$$ViewBinder binder,BindPhoneActivity activity){
    this.binder = binder;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
