/*
 * Applies a drag-sort drop to the VIP card list and marks the list as being edited with unsaved
 * changes.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.VipCardItem;
import com.mobeta.android.dslv.DragSortListView;

class VipCardDragListener implements DragSortListView.DropListener {
  final VIPListActivity activity;

  VipCardDragListener(VIPListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void drop(int from, int to) {
    // The item is removed first and then inserted at the target index. For example, dropping 0
    // onto 2 in [A,B,C] removes A to give [B,C], then adds it at 2, giving [B,C,A].
    VipCardItem item = (VipCardItem) activity.adapter.getItem(from);
    activity.vipCards.remove(item);
    activity.vipCards.add(to, item);
    activity.adapter.notifyDataSetChanged();
    activity.isEditing = true;
    activity.hasChanges = true;
  }
}
