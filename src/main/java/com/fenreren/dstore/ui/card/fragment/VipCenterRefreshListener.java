/*
 * Paging for VipCenterListFrg's search results: load-more requests the next page for searchKey,
 * and refresh restarts at page 1 with an empty list.
 */
package com.fenreren.dstore.ui.card.fragment;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

class VipCenterRefreshListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    final VipCenterListFrg fragment;

    VipCenterRefreshListener(VipCenterListFrg fragment) {
        this.fragment = fragment;
    }

    @Override public void onLoadMore() {
        fragment.pageIndex++;
        fragment.getVipData(fragment.searchKey);
    }

    @Override public void onRefresh() {
        fragment.pageIndex = 1;
        fragment.cardItems.clear();
        fragment.adapter.notifyDataSetChanged();
        // Pull-up is re-enabled only when canLoadMore allows it; otherwise it stays as it was.
        if (fragment.canLoadMore()) {
            fragment.recyclerView.setPushRefreshEnable(true);
        }
        fragment.getVipData(fragment.searchKey);
    }
}
