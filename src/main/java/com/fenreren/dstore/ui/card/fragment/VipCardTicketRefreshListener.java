/*
 * Pull-up in VIPCardTicketListFrg calls loadCoupons; pageIndex is advanced by the request
 * callbacks on success, not here.
 */
package com.fenreren.dstore.ui.card.fragment;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

class VipCardTicketRefreshListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    final VIPCardTicketListFrg fragment;

    VipCardTicketRefreshListener(VIPCardTicketListFrg fragment) {
        this.fragment = fragment;
    }

    @Override public void onLoadMore() {
        fragment.loadCoupons();
    }

    /**
     * Pull-down leaves pageIndex and couponItems untouched.
     */
    @Override public void onRefresh() {

    }
}
