/*
 * Forwards each checked-state change of the compound button it is attached to into
 * ShoppingCommentActivity.onBadCheckedListener, passing on only the new boolean and not the
 * button; the activity it calls is fixed at construction.
 */
package com.fenreren.dstore.ui.shopping;

import android.widget.CompoundButton;

class ShoppingCommentBadCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final ShoppingCommentActivity$$ViewBinder binder;
  final ShoppingCommentActivity activity;

  ShoppingCommentBadCheckedListener(ShoppingCommentActivity$$ViewBinder binder, ShoppingCommentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    activity.onBadCheckedListener(isChecked);
  }
}
