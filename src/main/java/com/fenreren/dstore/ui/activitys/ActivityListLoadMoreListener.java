/*
 * Relays the adapter's load-more request to the ActivityListActivity it was built with, by calling
 * that activity's loadMore.
 */
package com.fenreren.dstore.ui.activitys;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ActivityListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ActivityListActivity activity;

    ActivityListLoadMoreListener(ActivityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        this.activity.loadMore();
    }
}
