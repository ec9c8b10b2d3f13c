/*
 * Bridges the SwipeRefreshLayout pull-down gesture on the collections screen to
 * ActCollectionsActivity.reloadData, whereas load-more calls refreshData.
 */
package com.fenreren.dstore.ui.activitys.orders;

import android.support.v4.widget.SwipeRefreshLayout;

class CollectionsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ActCollectionsActivity activity;

    CollectionsRefreshListener(ActCollectionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.reloadData();
    }
}
