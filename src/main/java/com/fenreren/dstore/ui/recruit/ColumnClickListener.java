/*
 * Forwards a debounced click on the column page to the activity's onClick, passing the clicked
 * view unchanged.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*
 * 描述：职业专栏，事件绑定使用的监听器
 */
class ColumnClickListener extends DebouncingOnClickListener {
    private final RecruitColumnActivity activity;
    private final RecruitColumnActivity$$ViewBinder binder;

    ColumnClickListener(RecruitColumnActivity$$ViewBinder binder, RecruitColumnActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Reached only for clicks that pass the debounce, so rapid repeat taps do not reach the
     * activity.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
