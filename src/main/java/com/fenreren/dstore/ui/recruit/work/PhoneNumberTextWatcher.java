/*
 * Delegates every debounced click on its bound view to RecruitAddExperienceActivity.onViewClicked.
 * The view is passed through unchanged, and repeat clicks are filtered by Butter Knife's base
 * class before doClick.
 */
package com.fenreren.dstore.ui.recruit.work;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneNumberTextWatcher extends DebouncingOnClickListener {
    final RecruitAddExperienceActivity$$ViewBinder binder;
    final RecruitAddExperienceActivity activity;

    PhoneNumberTextWatcher(RecruitAddExperienceActivity$$ViewBinder binder, RecruitAddExperienceActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
