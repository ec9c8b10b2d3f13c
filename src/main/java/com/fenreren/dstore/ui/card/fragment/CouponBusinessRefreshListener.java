/*
 * Drives paging for VIPCouponBusinessItemFragment: load-more bumps pageIndex before loading, and
 * refresh resets to page 1 and empties the list first.
 */
package com.fenreren.dstore.ui.card.fragment;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

class CouponBusinessRefreshListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    final VIPCouponBusinessItemFragment fragment;

    CouponBusinessRefreshListener(VIPCouponBusinessItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onLoadMore() {
        fragment.pageIndex++;
        fragment.loadData();
    }

    @Override public void onRefresh() {
        fragment.pageIndex = 1;
        fragment.couponList.clear();
        fragment.adapter.notifyDataSetChanged();
        // Pull-up loading is turned back on so paging can start again from page 1.
        fragment.recyclerView.setPushRefreshEnable(true);
        fragment.loadData();
    }
}
