/*
 * Called by the adapter when the list reaches its end, and only delegates to
 * ActCollectionsActivity.refreshData.
 */
package com.fenreren.dstore.ui.activitys.orders;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CollectionLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ActCollectionsActivity activity;

    CollectionLoadMoreListener(ActCollectionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.refreshData();
    }
}
