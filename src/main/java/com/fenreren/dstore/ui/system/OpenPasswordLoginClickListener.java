/*
 * Debounced click handler from the GestureLoginAcitivity view binder that calls the no-argument
 * openPasswordLogin, so unlike its view-taking counterpart the clicked view is not passed on.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenPasswordLoginClickListener extends DebouncingOnClickListener {
  final GestureLoginAcitivity$$ViewBinder binder;
  final GestureLoginAcitivity activity;

  OpenPasswordLoginClickListener(GestureLoginAcitivity$$ViewBinder binder, GestureLoginAcitivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.openPasswordLogin();
  }
}
