/*
 * Forwards clicks to RecruitPrivacyActivity.onViewClicked through ButterKnife's
 * DebouncingOnClickListener, which ignores further clicks until it re-enables itself on the main
 * thread, so a quick double tap yields one call.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecruitPrivacyAgreeClickListener extends DebouncingOnClickListener {
    final RecruitPrivacyActivity$$ViewBinder binder;
    final RecruitPrivacyActivity activity;

    RecruitPrivacyAgreeClickListener(RecruitPrivacyActivity$$ViewBinder recruitPrivacyActivity$$ViewBinder, RecruitPrivacyActivity recruitPrivacyActivity) {
        binder = recruitPrivacyActivity$$ViewBinder;
        activity = recruitPrivacyActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
