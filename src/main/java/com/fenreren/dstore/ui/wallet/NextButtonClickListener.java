/*
 * Debounced click listener that sends a click to PersonalInfoActivity.OnRegister_next_btn, keeping
 * the view binder that created it next to the target activity.
 */
package com.fenreren.dstore.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextButtonClickListener extends DebouncingOnClickListener {
  final PersonalInfoActivity$$ViewBinder binder;
  final PersonalInfoActivity activity;

  NextButtonClickListener(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnRegister_next_btn(view);
  }
}
