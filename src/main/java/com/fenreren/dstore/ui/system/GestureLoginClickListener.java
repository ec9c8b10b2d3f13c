/*
 * Debounced click handler from the GestureLoginAcitivity view binder that passes an accepted
 * click, with its view, to the activity's gestureLogin, dropping repeat taps until the debounce
 * resets.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GestureLoginClickListener extends DebouncingOnClickListener {
  final GestureLoginAcitivity$$ViewBinder binder;
  final GestureLoginAcitivity activity;

  GestureLoginClickListener(GestureLoginAcitivity$$ViewBinder binder, GestureLoginAcitivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.gestureLogin(view);
  }
}
