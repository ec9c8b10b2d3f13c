/*
 * Forwards a debounced click on the main page to the activity's onViewClicked, passing the clicked
 * view unchanged.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*
 * 描述：主页面，事件绑定使用的监听器
 */
class MainSearchClickListener extends DebouncingOnClickListener {
    private final RecruitMainActivity activity;
    private final RecruitMainActivity$$ViewBinder binder;

    MainSearchClickListener(RecruitMainActivity$$ViewBinder binder, RecruitMainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Reached only for clicks that pass the debounce, so a burst of taps does not repeat the
     * action.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
