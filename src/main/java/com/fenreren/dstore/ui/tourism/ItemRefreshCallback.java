/*
 * Whatever the event, it only asks the activity's headerAdapter to redraw from its current data.
 */
package com.fenreren.dstore.ui.tourism;

import com.fenreren.dstore.callback.ResultCallback;

class ItemRefreshCallback implements ResultCallback {
  final TourismItemActivity activity;

  ItemRefreshCallback(TourismItemActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Object event) {
    activity.headerAdapter.notifyDataSetChanged();
  }
}
