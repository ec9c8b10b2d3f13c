/*
 * Drives the all-orders list's pull-to-refresh and load-more gestures.
 */
package com.fenreren.dstore.ui.activitys.orders;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

class PullRefreshListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    final AllOrderFragment fragment;

    PullRefreshListener(AllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Refresh resets to page 1 and clears the rows, notifying the adapter before loadOrders
        // runs.
        fragment.pageNum = 1;
        fragment.orders.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.loadOrders();
    }

    @Override
    public void onLoadMore() {
        // Load more leaves pageNum and the rows as they are.
        fragment.loadOrders();
    }
}
