/*
 * Called by BaseQuickAdapter when the list nears its end; it asks SignListActivity to fetch the
 * next page through loadMore.
 */
package com.fenreren.dstore.ui.activitys;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SignListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SignListActivity activity;

    SignListLoadMoreListener(SignListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.loadMore();
    }
}
