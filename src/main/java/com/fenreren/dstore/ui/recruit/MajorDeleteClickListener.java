/*
 * Forwards a debounced click on the major search page to the activity's onViewClicked, passing the
 * clicked view unchanged.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*
 * 描述：搜索专业选项，事件绑定使用的监听器
 */
class MajorDeleteClickListener extends DebouncingOnClickListener {
    private final RecruitMajorActivity activity;
    private final RecruitMajorActivity$$ViewBinder binder;

    MajorDeleteClickListener(RecruitMajorActivity$$ViewBinder binder, RecruitMajorActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Only clicks that pass the debounce get here, so repeat taps before it resets are dropped.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
