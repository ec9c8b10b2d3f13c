/*
 * Sends a debounced click on the add button to the project activity's no-argument onViewClicked.
 */
package com.fenreren.dstore.ui.recruit.project;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecruitProjectClickListener extends DebouncingOnClickListener {
  final RecruitProjectActivity$$ViewBinder binder;

  final RecruitProjectActivity activity;

  RecruitProjectClickListener(RecruitProjectActivity$$ViewBinder binder, RecruitProjectActivity activity) {
      this.binder = binder;

      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // That call opens the add-project screen with request code 0x1004.
    activity.onViewClicked();
  }
}
