/*
 * Debounced click binding in ActivityCommentActivity that hands the clicked view to
 * onViewClicked(View), the same method the back binding uses; the debouncing base class ignores
 * clicks that follow too closely.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityCommentSubmitClickListener extends DebouncingOnClickListener {
    final ActivityCommentActivity$$ViewBinder viewBinder;
    final ActivityCommentActivity activity;

    ActivityCommentSubmitClickListener(ActivityCommentActivity$$ViewBinder viewBinder,
                                       ActivityCommentActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
