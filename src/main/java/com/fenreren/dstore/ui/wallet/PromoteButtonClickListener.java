/*
 * Debounced click listener that sends a click to PersonalPromoteActivity.OnPersonal_text_button,
 * keeping the view binder that created it next to the target activity.
 */
package com.fenreren.dstore.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PromoteButtonClickListener extends DebouncingOnClickListener {
  final PersonalPromoteActivity$$ViewBinder binder;
  final PersonalPromoteActivity activity;

  PromoteButtonClickListener(PersonalPromoteActivity$$ViewBinder binder, PersonalPromoteActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnPersonal_text_button(view);
  }
}
