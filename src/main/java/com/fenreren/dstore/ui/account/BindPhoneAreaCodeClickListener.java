/*
 * Debounced listener for the area-code view. Each click passes to
 * BindPhoneActivity.onViewClicked(view), whose switch opens the country picker for that id.
 */
package com.fenreren.dstore.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneAreaCodeClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity$$ViewBinder binder;

  final BindPhoneActivity activity;
  BindPhoneAreaCodeClickListener(BindPhoneActivity$$ViewBinder binder,BindPhoneActivity activity){
    this.binder = binder;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
