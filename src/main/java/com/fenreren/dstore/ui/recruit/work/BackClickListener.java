/*
 * Forwards each debounced click to the add-experience activity's onViewClicked, which receives the
 * clicked View and can branch on it. Butter Knife's base class holds back rapid repeat clicks
 * before doClick runs.
 */
package com.fenreren.dstore.ui.recruit.work;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final RecruitAddExperienceActivity$$ViewBinder binder;
    final RecruitAddExperienceActivity activity;

    BackClickListener(RecruitAddExperienceActivity$$ViewBinder binder, RecruitAddExperienceActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
