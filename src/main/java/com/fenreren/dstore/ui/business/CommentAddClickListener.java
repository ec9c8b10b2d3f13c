/*
 * Relays a debounced click to BusinessCommentActivity.onViewClicked with the clicked view, so one
 * activity method serves several buttons; the superclass ignores repeat clicks until its re-enable
 * post runs.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentAddClickListener extends DebouncingOnClickListener {
    final BusinessCommentActivity$$ViewBinder binder;
    final BusinessCommentActivity activity;

    CommentAddClickListener(BusinessCommentActivity$$ViewBinder viewBinder, BusinessCommentActivity commentActivity) {
        binder = viewBinder;
        activity = commentActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
