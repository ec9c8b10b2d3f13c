/*
 * Passes the adapter's load-more request on to CommentFragment.loadMore, so paging stays in the
 * fragment; the listener keeps no state besides that reference.
 */
package com.fenreren.dstore.ui.business.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CommentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CommentFragment commentFragment;

    CommentLoadMoreListener(CommentFragment commentFragment) {
        this.commentFragment = commentFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        this.commentFragment.loadMore();
    }
}
