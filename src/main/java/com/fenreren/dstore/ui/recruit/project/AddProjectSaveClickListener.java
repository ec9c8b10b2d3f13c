/*
 * Routes a debounced click into the add-project activity's onViewClicked, handing it the view that
 * fired so the shared handler gets it.
 */
package com.fenreren.dstore.ui.recruit.project;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddProjectSaveClickListener extends DebouncingOnClickListener {
  final RecruitAddProjectActivity$$ViewBinder binder;

  final RecruitAddProjectActivity activity;

  AddProjectSaveClickListener(RecruitAddProjectActivity$$ViewBinder binder, RecruitAddProjectActivity activity) {
      this.binder = binder;

      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Nothing is checked or changed here; the view object is forwarded as received.
    activity.onViewClicked(view);
  }
}
