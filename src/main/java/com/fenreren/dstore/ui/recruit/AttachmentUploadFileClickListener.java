package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards upload_file_btn clicks to RecruitAttachmentActivity.onViewClicked. The debouncing base drops
 * repeat clicks arriving before the next frame.
 */
class AttachmentUploadFileClickListener extends DebouncingOnClickListener {
    final RecruitAttachmentActivity$$ViewBinder binder;
    final RecruitAttachmentActivity activity;

    AttachmentUploadFileClickListener(RecruitAttachmentActivity$$ViewBinder binder, RecruitAttachmentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
