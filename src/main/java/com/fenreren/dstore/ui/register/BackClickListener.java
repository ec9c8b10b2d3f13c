/*
 * Forwards a debounced click to RegisterNewFirstActivity.onBack with the clicked view. The binder
 * and activity are set at construction, and the class adds no logic of its own.
 */
package com.fenreren.dstore.ui.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final RegisterNewFirstActivity$$ViewBinder binder;
  final RegisterNewFirstActivity activity;

  BackClickListener(RegisterNewFirstActivity$$ViewBinder binder, RegisterNewFirstActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onBack(view);
  }
}
