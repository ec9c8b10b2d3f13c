/*
 * A second debounced forwarder for RecruitProfileActivity with the same behaviour: each accepted
 * click passes its view to onViewClicked, and repeat taps before the main thread re-enables the
 * listener are dropped.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecruitProfileViewClickListenerB extends DebouncingOnClickListener {
    final RecruitProfileActivity$$ViewBinder binder;
    final RecruitProfileActivity activity;

    RecruitProfileViewClickListenerB(RecruitProfileActivity$$ViewBinder recruitProfileActivity$$ViewBinder, RecruitProfileActivity recruitProfileActivity) {
        binder = recruitProfileActivity$$ViewBinder;
        activity = recruitProfileActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
