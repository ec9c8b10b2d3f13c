package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click of back_layout, passed on to the no-argument onViewClicked, which closes the
 * screen.
 */
class PayItemBinderClickListener extends DebouncingOnClickListener {
  PayItemBinderClickListener(BusinessPayItemActivity$$ViewBinder binder, BusinessPayItemActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }

  final BusinessPayItemActivity$$ViewBinder binder;


  final BusinessPayItemActivity activity;
}
