package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click binding for ActivityCommentActivity. It goes to the same
 * onViewClicked(View) as the other binding.
 */
class ActivityCommentSecondClickListener extends DebouncingOnClickListener {
    final ActivityCommentActivity$$ViewBinder viewBinder;
    final ActivityCommentActivity activity;

    ActivityCommentSecondClickListener(ActivityCommentActivity$$ViewBinder viewBinder,
                                       ActivityCommentActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
