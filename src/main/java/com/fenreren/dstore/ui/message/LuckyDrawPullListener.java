/*
 * Drives paging of the lucky draw list: pulling up loads the next page, and pulling down starts
 * again from the first page.
 */
package com.fenreren.dstore.ui.message;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

class LuckyDrawPullListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    final MessageLuckyDrawActivity activity;

    LuckyDrawPullListener(MessageLuckyDrawActivity messageLuckyDrawActivity) {
        this.activity = messageLuckyDrawActivity;
    }

    @Override
    public void onLoadMore() {
        this.activity.loadLuckyDraws();
    }

    @Override
    public void onRefresh() {
        // Old rows are cleared and the adapter told first, so they vanish at once; then paging
        // restarts at page 1 with push loading re-enabled.
        this.activity.luckyDraws.clear();
        this.activity.luckyDrawAdapter.notifyDataSetChanged();
        this.activity.pageNum = 1;
        this.activity.loadMoreRecyclerView.setPushRefreshEnable(true);
        this.activity.loadLuckyDraws();
    }
}
