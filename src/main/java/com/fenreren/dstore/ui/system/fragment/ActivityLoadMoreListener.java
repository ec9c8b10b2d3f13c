/*
 * Forwards the list adapter's request for more items straight to the activity fragment's loadMore
 * method, which does all the work.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ActivityLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final ActivityFragment fragment;

  ActivityLoadMoreListener(ActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    fragment.loadMore();
  }
}
