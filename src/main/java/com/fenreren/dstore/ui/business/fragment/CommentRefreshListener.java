/*
 * Passes swipe-to-refresh gestures on to CommentFragment.refreshData, so reloading stays in the
 * fragment; the listener holds only that reference.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class CommentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CommentFragment commentFragment;

    CommentRefreshListener(CommentFragment commentFragment) {
        this.commentFragment = commentFragment;
    }

    @Override
    public void onRefresh() {
        this.commentFragment.refreshData();
    }
}
