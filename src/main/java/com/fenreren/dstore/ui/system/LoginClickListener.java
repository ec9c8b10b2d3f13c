/*
 * Forwards a click to the gesture-login activity's onLogin, debounced by ButterKnife's
 * DebouncingOnClickListener so rapid repeat taps are dropped.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  final GestureLoginAcitivity$$ViewBinder binder;
  final GestureLoginAcitivity activity;

  LoginClickListener(GestureLoginAcitivity$$ViewBinder binder, GestureLoginAcitivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onLogin();
  }
}
