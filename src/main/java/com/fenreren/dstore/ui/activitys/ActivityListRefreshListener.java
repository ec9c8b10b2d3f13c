/*
 * Forwards a swipe-to-refresh gesture on the activity list to the activity's refresh method, which
 * does the reloading.
 */
package com.fenreren.dstore.ui.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

class ActivityListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ActivityListActivity activity;

    ActivityListRefreshListener(ActivityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refresh();
    }
}
