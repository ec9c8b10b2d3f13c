package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding for topbar_back_img in ActivityCommentActivity. It goes to the same
 * onViewClicked(View) as the other binding.
 */
class ActivityCommentBackClickListener extends DebouncingOnClickListener {
    final ActivityCommentActivity$$ViewBinder viewBinder;
    final ActivityCommentActivity activity;

    ActivityCommentBackClickListener(ActivityCommentActivity$$ViewBinder viewBinder,
                                     ActivityCommentActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
