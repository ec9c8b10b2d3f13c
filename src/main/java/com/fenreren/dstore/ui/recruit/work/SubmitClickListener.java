/*
 * Routes debounced clicks to RecruitAddExperienceActivity.onViewClicked, passing the clicked View.
 * Butter Knife's DebouncingOnClickListener filters rapid repeats, so one quick double tap yields a
 * single doClick.
 */
package com.fenreren.dstore.ui.recruit.work;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
    final RecruitAddExperienceActivity$$ViewBinder binder;
    final RecruitAddExperienceActivity activity;

    SubmitClickListener(RecruitAddExperienceActivity$$ViewBinder binder, RecruitAddExperienceActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
