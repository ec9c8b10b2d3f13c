/*
 * Forwards a click, debounced by ButterKnife's DebouncingOnClickListener, to the gesture-login
 * activity's timeButtonClick, passing along the clicked view.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimeButtonClickListener extends DebouncingOnClickListener {
  final GestureLoginAcitivity$$ViewBinder binder;
  final GestureLoginAcitivity activity;

  TimeButtonClickListener(GestureLoginAcitivity$$ViewBinder binder, GestureLoginAcitivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.timeButtonClick(view);
  }
}
