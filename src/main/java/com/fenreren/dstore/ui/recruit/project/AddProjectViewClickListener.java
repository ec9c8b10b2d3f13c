/*
 * Sends a debounced click on to the add-project activity's onViewClicked together with the clicked
 * view, adding no behaviour of its own.
 */
package com.fenreren.dstore.ui.recruit.project;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddProjectViewClickListener extends DebouncingOnClickListener {
  final RecruitAddProjectActivity$$ViewBinder binder;

  final RecruitAddProjectActivity activity;

  AddProjectViewClickListener(RecruitAddProjectActivity$$ViewBinder binder, RecruitAddProjectActivity activity) {
      this.binder = binder;

      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view reaches the activity unchanged, exactly as the click delivered it.
    activity.onViewClicked(view);
  }
}
