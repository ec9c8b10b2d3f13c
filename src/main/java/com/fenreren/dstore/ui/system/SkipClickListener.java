/*
 * Forwards a click, debounced by ButterKnife's DebouncingOnClickListener, to the gesture-login
 * activity's OnTopbar_skip_btn, passing along the clicked view.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkipClickListener extends DebouncingOnClickListener {
  final GestureLoginAcitivity$$ViewBinder binder;
  final GestureLoginAcitivity activity;

  SkipClickListener(GestureLoginAcitivity$$ViewBinder binder, GestureLoginAcitivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnTopbar_skip_btn(view);
  }
}
