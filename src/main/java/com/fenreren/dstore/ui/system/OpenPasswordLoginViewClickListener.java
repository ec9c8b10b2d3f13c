/*
 * Debounced click handler from the GestureLoginAcitivity view binder that calls the
 * openPasswordLogin overload taking the clicked view, dropping repeat taps until ButterKnife's
 * debounce resets.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenPasswordLoginViewClickListener extends DebouncingOnClickListener {
  final GestureLoginAcitivity$$ViewBinder binder;
  final GestureLoginAcitivity activity;

  OpenPasswordLoginViewClickListener(GestureLoginAcitivity$$ViewBinder binder, GestureLoginAcitivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.openPasswordLogin(view);
  }
}
