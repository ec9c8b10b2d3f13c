package com.fenreren.dstore.ui.card;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

/**
 * Paging hooks for the ticket history list.
 */
class TicketHistoryRefreshListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    final VIPTicketHistoryActivity activity;

    TicketHistoryRefreshListener(VIPTicketHistoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Pull-down refresh is empty, so it neither reloads nor clears historyList.
     */
    @Override
    public void onRefresh() {
    }

    // Called when the list is pulled up to load the next page
    @Override
    public void onLoadMore() {
        activity.loadData();
    }
}
