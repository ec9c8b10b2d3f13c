/*
 * Treats the event as an Integer and reloads the comments with it; any other event type fails with
 * a ClassCastException.
 */
package com.fenreren.dstore.ui.tourism;

import com.fenreren.dstore.callback.ResultCallback;

class ItemSelectCallback implements ResultCallback {
  final TourismItemActivity activity;

  ItemSelectCallback(TourismItemActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Object event) {
    activity.reloadComments((Integer) event);
  }
}
