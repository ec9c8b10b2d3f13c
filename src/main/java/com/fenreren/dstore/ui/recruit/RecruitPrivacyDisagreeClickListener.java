/*
 * Keeps the privacy screen's binder and activity from construction. Because doClick forwards the
 * tapped view unchanged, onViewClicked has to tell this control apart from the agree binding by
 * the view it receives.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click binding that forwards to onViewClicked. DebouncingOnClickListener drops quick
 * repeat taps.
 */
class RecruitPrivacyDisagreeClickListener extends DebouncingOnClickListener {
    final RecruitPrivacyActivity$$ViewBinder binder;
    final RecruitPrivacyActivity activity;

    RecruitPrivacyDisagreeClickListener(RecruitPrivacyActivity$$ViewBinder recruitPrivacyActivity$$ViewBinder, RecruitPrivacyActivity recruitPrivacyActivity) {
        binder = recruitPrivacyActivity$$ViewBinder;
        activity = recruitPrivacyActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
