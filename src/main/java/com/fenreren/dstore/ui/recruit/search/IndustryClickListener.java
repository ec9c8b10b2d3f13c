/*
 * Forwards a click on the industry label to the activity's onViewClicked, which opens the industry
 * picker. The debouncing base class from ButterKnife drops a second click that comes too quickly.
 */
package com.fenreren.dstore.ui.recruit.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndustryClickListener extends DebouncingOnClickListener {
    final RecruitSearchResultActivity$$ViewBinder binder;
    final RecruitSearchResultActivity activity;

    IndustryClickListener(RecruitSearchResultActivity$$ViewBinder binder, RecruitSearchResultActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
