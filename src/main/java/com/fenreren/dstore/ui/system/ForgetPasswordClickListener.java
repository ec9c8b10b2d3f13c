/*
 * Relays a debounced click on the bound view to the activity's OnForget_password handler, passing
 * the clicked view. The binder and activity are fixed at construction.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordClickListener extends DebouncingOnClickListener {
  final GestureLoginAcitivity$$ViewBinder viewBinder;
  final GestureLoginAcitivity activity;

  ForgetPasswordClickListener(GestureLoginAcitivity$$ViewBinder viewBinder, GestureLoginAcitivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.OnForget_password(view);
  }
}
