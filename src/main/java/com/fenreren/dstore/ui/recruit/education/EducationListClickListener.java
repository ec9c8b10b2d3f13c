/*
 * Forwards each debounced click on the education list screen to the activity's no-argument
 * onViewClicked, so the clicked view itself is not passed on.
 */
package com.fenreren.dstore.ui.recruit.education;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EducationListClickListener extends DebouncingOnClickListener {
    final RecruitEducationListActivity$$ViewBinder binder;
    final RecruitEducationListActivity activity;

    EducationListClickListener(RecruitEducationListActivity$$ViewBinder binder, RecruitEducationListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
