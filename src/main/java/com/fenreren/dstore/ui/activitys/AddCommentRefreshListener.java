/*
 * Relays SwipeRefreshLayout's pull-to-refresh gesture to AddCommentActivity.refresh; this class
 * leaves the spinner state alone.
 */
package com.fenreren.dstore.ui.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

class AddCommentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final AddCommentActivity activity;

    AddCommentRefreshListener(AddCommentActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onRefresh() {
        activity.refresh();
    }
}
