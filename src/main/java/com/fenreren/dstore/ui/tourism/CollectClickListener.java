/*
 * Toggles the spot's collection on each click: when collectState is 1 it deletes the entry held in
 * selectedIndex, otherwise it adds one.
 */
package com.fenreren.dstore.ui.tourism;

import android.view.View;

class CollectClickListener implements View.OnClickListener {
  final TourismItemActivity activity;

  CollectClickListener(TourismItemActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (activity.collectState == 1) {
      activity.deleteCollection(activity.selectedIndex);
    } else {
      activity.addCollection();
    }
  }
}
