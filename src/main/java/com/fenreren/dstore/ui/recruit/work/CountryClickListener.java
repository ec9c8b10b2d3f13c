/*
 * Hands each debounced click on its view to RecruitAddExperienceActivity.onViewClicked with the
 * clicked View. Butter Knife's base class decides which clicks count, so doClick only has to
 * delegate.
 */
package com.fenreren.dstore.ui.recruit.work;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountryClickListener extends DebouncingOnClickListener {
    final RecruitAddExperienceActivity$$ViewBinder binder;
    final RecruitAddExperienceActivity activity;

    CountryClickListener(RecruitAddExperienceActivity$$ViewBinder binder, RecruitAddExperienceActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
