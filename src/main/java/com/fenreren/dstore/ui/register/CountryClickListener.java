/*
 * Forwards a debounced click to the activity's OnRegister_first_country handler with the clicked
 * view. The binder and activity are fixed in the constructor, and nothing else happens here.
 */
package com.fenreren.dstore.ui.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountryClickListener extends DebouncingOnClickListener {
  final RegisterNewFirstActivity$$ViewBinder binder;
  final RegisterNewFirstActivity activity;

  CountryClickListener(RegisterNewFirstActivity$$ViewBinder binder,
      RegisterNewFirstActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.OnRegister_first_country(view);
  }
}
