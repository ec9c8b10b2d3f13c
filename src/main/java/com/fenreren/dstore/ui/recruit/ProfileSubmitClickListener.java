/*
 * Debounced handler that passes the clicked view to RecruitProfileActivity.onViewClicked; the
 * Butter Knife base ignores repeat clicks arriving before the next frame, and the binder field is
 * only kept.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileSubmitClickListener extends DebouncingOnClickListener {
    final RecruitProfileActivity$$ViewBinder binder;
    final RecruitProfileActivity activity;

    ProfileSubmitClickListener(RecruitProfileActivity$$ViewBinder binder, RecruitProfileActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
