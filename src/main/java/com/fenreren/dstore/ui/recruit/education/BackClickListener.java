/*
 * A click listener for the education form's back area that forwards each click to the activity's
 * onViewClicked. Because it extends ButterKnife's debouncing listener, rapid repeated taps are
 * collapsed into one.
 */
package com.fenreren.dstore.ui.recruit.education;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final RecruitAddEducationActivity$$ViewBinder binder;
  final RecruitAddEducationActivity activity;

  BackClickListener(
    RecruitAddEducationActivity$$ViewBinder binder,
    RecruitAddEducationActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Passes the clicked view on, so the activity's switch can tell which control was pressed by
    // its id.
    activity.onViewClicked(view);
  }
}
