/*
 * Restarts the comment list from page one: it empties commentItems, resets pageNum, sets
 * pendingScroll and re-enables push loading before calling loadComments.
 */
package com.fenreren.dstore.ui.tourism;

import com.fenreren.dstore.callback.ResultCallback;

class ItemReloadCallback implements ResultCallback {
  final TourismItemActivity activity;

  ItemReloadCallback(TourismItemActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Object event) {
    activity.commentItems.clear();
    activity.pageNum = 1;
    activity.pendingScroll = true;
    activity.pullLoadView.setPushRefreshEnable(true);
    activity.loadComments();
  }
}
