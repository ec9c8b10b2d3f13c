/*
 * Sends each click that survives Butter Knife's debouncing to
 * RecruitAddExperienceActivity.onViewClicked, along with the clicked View, so the activity's
 * single handler serves this control as well.
 */
package com.fenreren.dstore.ui.recruit.work;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimeButtonClickListener extends DebouncingOnClickListener {
    final RecruitAddExperienceActivity$$ViewBinder binder;
    final RecruitAddExperienceActivity activity;

    TimeButtonClickListener(RecruitAddExperienceActivity$$ViewBinder binder, RecruitAddExperienceActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
