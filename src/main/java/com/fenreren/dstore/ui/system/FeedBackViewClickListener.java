/*
 * Debounced Butter Knife click binding for the feedback screen. It calls the activity's
 * no-argument onViewClicked, so the handler is not told which view was tapped.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackViewClickListener extends DebouncingOnClickListener {
    final FeedBackActivity$$ViewBinder binder;
    final FeedBackActivity activity;

    FeedBackViewClickListener(FeedBackActivity$$ViewBinder binder, FeedBackActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
