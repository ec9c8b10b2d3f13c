/*
 * Forwards a debounced click on the attachment page to the activity's onViewClicked, passing the
 * clicked view unchanged.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*
 * 描述：附件页面，事件绑定使用的监听器
 */
class AttachmentDeleteClickListener extends DebouncingOnClickListener {
    private final RecruitAttachmentActivity activity;
    private final RecruitAttachmentActivity$$ViewBinder binder;

    AttachmentDeleteClickListener(RecruitAttachmentActivity$$ViewBinder binder, RecruitAttachmentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls this only for clicks that pass its debounce. Taps that
     * arrive before the debounce resets are dropped.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
