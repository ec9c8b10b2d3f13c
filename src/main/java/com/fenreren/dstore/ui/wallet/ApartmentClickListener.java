/*
 * Debounced click listener that sends a click to PersonalInfoActivity.OnInput_apartment, keeping
 * the view binder that created it next to the target activity.
 */
package com.fenreren.dstore.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApartmentClickListener extends DebouncingOnClickListener {
  final PersonalInfoActivity$$ViewBinder binder;
  final PersonalInfoActivity activity;

  ApartmentClickListener(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnInput_apartment(view);
  }
}
