/*
 * Debounced click handler that passes the tapped view to
 * GestureLoginAcitivity.OnRegister_agress_on. The binder field is stored but not read in doClick.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GestureAgreeClickListener extends DebouncingOnClickListener {
  final GestureLoginAcitivity$$ViewBinder binder;
  final GestureLoginAcitivity activity;

  GestureAgreeClickListener(GestureLoginAcitivity$$ViewBinder binder, GestureLoginAcitivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Repeat taps within the debounce window never reach this call.
    activity.OnRegister_agress_on(view);
  }
}
