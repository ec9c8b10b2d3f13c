/*
 * Debounced click handler forwarding clicks to RecruitProfileActivity.onViewClicked, which decides
 * what to do from the clicked view; the Butter Knife base drops repeat clicks before the next
 * frame.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileActionClickListener extends DebouncingOnClickListener {
    final RecruitProfileActivity$$ViewBinder binder;
    final RecruitProfileActivity activity;

    ProfileActionClickListener(RecruitProfileActivity$$ViewBinder binder, RecruitProfileActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
