/*
 * Keeps the tab bar in step with scrolling: it compares the first visible position with the
 * anchors recorded by ReduceAdapter and CommentTitleAdapter, and when the activity sets
 * pendingScroll it smooth-scrolls the target item to the top.
 */
package com.fenreren.dstore.ui.business.vlayout;

import android.support.v7.widget.RecyclerView;

import com.fenreren.dstore.util.Logger;

class ShopInfoScrollListener extends RecyclerView.OnScrollListener {
  final BusinessShopInfoActivity activity;

  ShopInfoScrollListener(BusinessShopInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    int position = activity.layoutManager.findFirstVisibleItemPosition();
    Logger.debug("scroll:" + position);
    // Reaching targetPosition ends a tab-driven scroll; -1 lets the tab syncing below run again.
    if (position == activity.targetPosition) {
      activity.targetPosition = -1;
    }
    // Keep the selected tab in sync with the visible section while no tab-driven scroll is running
    if (activity.targetPosition < 0) {
      // With anchorPosition 3 and anchorOffset 7, first visible 5 selects tab 0 and 8 selects tab
      // 1; the tab count check keeps tab 1 from being set when only the comment tab exists.
      if ((position >= activity.anchorPosition && position < activity.anchorOffset)) {
        if (activity.tabLayout.getCurrentTab() != 0) {
          activity.tabLayout.setCurrentTab(0);
        }
      }
      if (position >= activity.anchorOffset && activity.tabLayout.getTabCount() > 1) {
        if (activity.tabLayout.getCurrentTab() != 1) {
          activity.tabLayout.setCurrentTab(1);
        }
      }
    }
    // Finish a pending scroll by moving the target item to the top
    if (activity.pendingScroll) {
      activity.pendingScroll = false;
      // n is the target's index among attached children: target 10 with first visible 8 gives
      // child 2, and a child top of 300 scrolls the list by 300; an out-of-range n means the
      // target is not attached, so nothing scrolls.
      int n = activity.currentPosition - activity.layoutManager.findFirstVisibleItemPosition();
      if (n >= 0 && n < activity.mRecyclerView.getChildCount()) {
        int top = activity.mRecyclerView.getChildAt(n).getTop();
        activity.mRecyclerView.smoothScrollBy(0, top);
      }
    }
  }
}
