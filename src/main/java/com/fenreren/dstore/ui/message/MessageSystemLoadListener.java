/*
 * Connects pull gestures to MessageSystemActivity. Loading more requests the next 20-message page
 * and appends it, while refreshing resets to page 1, re-enables push loading and replaces the
 * list.
 */
package com.fenreren.dstore.ui.message;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

class MessageSystemLoadListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    final MessageSystemActivity activity;

    MessageSystemLoadListener(MessageSystemActivity messageSystemActivity) {
        activity = messageSystemActivity;
    }

    @Override
    public void onLoadMore() {
        activity.pageNum++;
        activity.loadMessages(20, activity.pageNum, true);
    }

    @Override
    public void onRefresh() {
        activity.pageNum = 1;
        activity.mPullLoadMoreRecyclerView.setPushRefreshEnable(true);
        activity.loadMessages(20, activity.pageNum, false);
    }
}
