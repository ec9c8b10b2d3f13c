/*
 * A click listener for the degree row of the education form. Each debounced click is forwarded to
 * the activity's onViewClicked, which opens the degree selection screen.
 */
package com.fenreren.dstore.ui.recruit.education;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DegreeClickListener extends DebouncingOnClickListener {
  final RecruitAddEducationActivity$$ViewBinder binder;
  final RecruitAddEducationActivity activity;

  DegreeClickListener(
    RecruitAddEducationActivity$$ViewBinder binder,
    RecruitAddEducationActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The same shared handler serves every clickable control, and it branches on the view id.
    activity.onViewClicked(view);
  }
}
