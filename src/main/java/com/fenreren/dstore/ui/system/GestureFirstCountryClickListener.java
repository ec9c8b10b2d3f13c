package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on the country field to OnRegister_first_country on
 * GestureLoginAcitivity.
 */
class GestureFirstCountryClickListener extends DebouncingOnClickListener {
  final GestureLoginAcitivity$$ViewBinder binder;
  final GestureLoginAcitivity activity;

  GestureFirstCountryClickListener(GestureLoginAcitivity$$ViewBinder binder, GestureLoginAcitivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnRegister_first_country(view);
  }
}
