/*
 * Pull-to-refresh and load-more handler for VipCardFragment, loading cards of the fragment's
 * current cardType.
 */
package com.fenreren.dstore.ui.card.fragment;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

class VipCardRefreshListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    final VipCardFragment fragment;

    VipCardRefreshListener(VipCardFragment fragment) {
        this.fragment = fragment;
    }

    // loads the next page
    public void onLoadMore() {
        this.fragment.loadCards(this.fragment.cardType);
    }

    /**
     * A refresh resets pageIndex to 1, re-enables pull refresh and clears cardList before loading,
     * so page 1 replaces the list.
     */
    public void onRefresh() {
        this.fragment.pageIndex = 1;
        this.fragment.loadMoreRecyclerView.setPullRefreshEnable(true);
        this.fragment.cardList.clear();
        this.fragment.loadCards(this.fragment.cardType);
    }
}
