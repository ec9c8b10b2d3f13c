package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on iv_right, which opens the resume language dialog, to
 * RecruitResumeActivity.onViewClicked. The debouncing base drops repeat clicks arriving before the
 * next frame.
 */
class ResumeLanguageDialogClickListener extends DebouncingOnClickListener {
    final RecruitResumeActivity$$ViewBinder binder;
    final RecruitResumeActivity activity;

    ResumeLanguageDialogClickListener(RecruitResumeActivity$$ViewBinder binder, RecruitResumeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
