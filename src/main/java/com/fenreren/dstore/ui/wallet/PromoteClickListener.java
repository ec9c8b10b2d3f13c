/*
 * Debounced click listener that PersonalPromoteDetailActivity's view binder puts on the
 * immediately_promote view; it sends the click to the activity's promoteClick.
 */
package com.fenreren.dstore.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PromoteClickListener extends DebouncingOnClickListener {
  final PersonalPromoteDetailActivity$$ViewBinder binder;
  final PersonalPromoteDetailActivity activity;

  PromoteClickListener(PersonalPromoteDetailActivity$$ViewBinder binder, PersonalPromoteDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.promoteClick(view);
  }
}
