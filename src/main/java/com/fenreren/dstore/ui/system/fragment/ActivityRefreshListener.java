/*
 * Forwards a swipe-to-refresh gesture to the activity fragment's refreshList method, leaving all
 * reloading work to the fragment.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class ActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final ActivityFragment fragment;

  ActivityRefreshListener(ActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.refreshList();
  }
}
