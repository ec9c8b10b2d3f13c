package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on upload_image_btn to RecruitAttachmentActivity.onViewClicked. The debouncing
 * base drops repeat clicks before the next frame.
 */
class AttachmentUploadImageClickListener extends DebouncingOnClickListener {
    final RecruitAttachmentActivity$$ViewBinder binder;
    final RecruitAttachmentActivity activity;

    AttachmentUploadImageClickListener(RecruitAttachmentActivity$$ViewBinder binder, RecruitAttachmentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
