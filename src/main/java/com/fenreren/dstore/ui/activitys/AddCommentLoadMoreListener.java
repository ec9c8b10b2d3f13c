/*
 * Relays the adapter's load-more request to AddCommentActivity.loadMore, which fetches and appends
 * the next page of comments.
 */
package com.fenreren.dstore.ui.activitys;

import com.chad.library.adapter.base.BaseQuickAdapter;

class AddCommentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final AddCommentActivity activity;

    AddCommentLoadMoreListener(AddCommentActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.loadMore();
    }
}
