/*
 * Forwards debounced clicks to RecruitProfileActivity.onViewClicked with the clicked view.
 * ButterKnife's DebouncingOnClickListener drops extra clicks until the main thread re-enables it,
 * so a double tap triggers one call.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecruitProfileViewClickListener extends DebouncingOnClickListener {
    final RecruitProfileActivity$$ViewBinder binder;
    final RecruitProfileActivity activity;

    RecruitProfileViewClickListener(RecruitProfileActivity$$ViewBinder recruitProfileActivity$$ViewBinder, RecruitProfileActivity recruitProfileActivity) {
        binder = recruitProfileActivity$$ViewBinder;
        activity = recruitProfileActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
