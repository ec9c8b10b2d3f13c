/*
 * Forwards a click on the order tab to the activity's onViewClicked, where it opens or closes the
 * sort popup. The ButterKnife debouncing base class drops a click that repeats too quickly.
 */
package com.fenreren.dstore.ui.recruit.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderClickListener extends DebouncingOnClickListener {
    final RecruitSearchResultActivity$$ViewBinder binder;
    final RecruitSearchResultActivity activity;

    OrderClickListener(RecruitSearchResultActivity$$ViewBinder binder, RecruitSearchResultActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
