/*
 * Connects the pull-to-refresh and load-more gestures to the apply screen's search, repeating the
 * last saved keyword.
 */
package com.fenreren.dstore.ui.card;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

class VipApplyLoadListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {
  final VIPApplyActivity activity;

  VipApplyLoadListener(VIPApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    // Load more keeps pageNum and the current results, so the reply is appended after them.
    activity.searchCards(activity.searchKeyword);
  }

  @Override
  public void onRefresh() {
    activity.searchResults.clear();
    activity.searchAdapter.notifyDataSetChanged();
    // A refresh empties the list and restarts at page 1 before searching again.
    activity.pageNum = 1;
    activity.searchCards(activity.searchKeyword);
  }
}
