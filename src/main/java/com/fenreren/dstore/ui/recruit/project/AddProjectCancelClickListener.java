/*
 * Passes a debounced click straight to the add-project activity's onViewClicked, along with the
 * view that was clicked.
 */
package com.fenreren.dstore.ui.recruit.project;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddProjectCancelClickListener extends DebouncingOnClickListener {
  final RecruitAddProjectActivity$$ViewBinder binder;

  final RecruitAddProjectActivity activity;

  AddProjectCancelClickListener(RecruitAddProjectActivity$$ViewBinder binder, RecruitAddProjectActivity activity) {
      this.binder = binder;

      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // No filtering happens here; whatever view the binder attached this listener to reaches the
    // activity as is.
    activity.onViewClicked(view);
  }
}
