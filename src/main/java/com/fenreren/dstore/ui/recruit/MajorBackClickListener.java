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
class MajorBackClickListener extends DebouncingOnClickListener {
    private final RecruitMajorActivity activity;
    private final RecruitMajorActivity$$ViewBinder binder;

    MajorBackClickListener(RecruitMajorActivity$$ViewBinder binder, RecruitMajorActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Reached only for clicks that pass the debounce, so rapid repeat taps do not reach the
     * activity.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
