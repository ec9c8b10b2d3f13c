/*
 * Handles pull-to-refresh on VIPFragment's card list: it empties the list, notifies the adapter,
 * then reloads the cards. Load-more does nothing.
 */
package com.fenreren.dstore.ui.card.fragment;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

class VipRefreshListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    final VIPFragment fragment;

    VipRefreshListener(VIPFragment vipFragment) {
        this.fragment = vipFragment;
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        this.fragment.cardList.clear();
        // The adapter is notified before the reload starts, so the list shows empty until the new
        // cards arrive.
        this.fragment.cardAdapter.notifyDataSetChanged();
        this.fragment.loadCards();
    }

}
