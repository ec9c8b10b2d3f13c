package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards save clicks to RecruitAttachmentActivity.onViewClicked. The debouncing base drops
 * repeat clicks arriving before the next frame.
 */
class AttachmentSaveClickListener extends DebouncingOnClickListener {
    final RecruitAttachmentActivity$$ViewBinder binder;
    final RecruitAttachmentActivity activity;

    AttachmentSaveClickListener(RecruitAttachmentActivity$$ViewBinder binder, RecruitAttachmentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
