/*
 * Relays a debounced click to the add-project activity's onViewClicked, including the clicked
 * view, without doing anything else itself.
 */
package com.fenreren.dstore.ui.recruit.project;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddProjectDeleteClickListener extends DebouncingOnClickListener {
  final RecruitAddProjectActivity$$ViewBinder binder;

  final RecruitAddProjectActivity activity;

  AddProjectDeleteClickListener(RecruitAddProjectActivity$$ViewBinder binder, RecruitAddProjectActivity activity) {
      this.binder = binder;

      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes through untouched, so the activity's handler receives exactly the view
    // this listener was set on.
    activity.onViewClicked(view);
  }
}
