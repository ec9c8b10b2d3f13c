/*
 * Forwards a debounced click on the resume page to the activity's onViewClicked, passing the
 * clicked view unchanged.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*
 * 描述：简历页面，事件绑定使用的监听器
 */
class ResumeDeliverClickListener extends DebouncingOnClickListener {
    private final RecruitResumeActivity activity;
    private final RecruitResumeActivity$$ViewBinder binder;

    ResumeDeliverClickListener(RecruitResumeActivity$$ViewBinder binder, RecruitResumeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Only clicks that pass the debounce get here, so taps before it resets are dropped.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
