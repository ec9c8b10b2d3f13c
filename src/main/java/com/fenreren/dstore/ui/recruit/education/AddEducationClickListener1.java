/*
 * Forwards each debounced click to the add-education activity's onViewClicked and passes the
 * clicked view, so a single handler there can tell the bound views apart.
 */
package com.fenreren.dstore.ui.recruit.education;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddEducationClickListener1 extends DebouncingOnClickListener {
    final RecruitAddEducationActivity$$ViewBinder binder;
    final RecruitAddEducationActivity activity;

    AddEducationClickListener1(RecruitAddEducationActivity$$ViewBinder binder, RecruitAddEducationActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
