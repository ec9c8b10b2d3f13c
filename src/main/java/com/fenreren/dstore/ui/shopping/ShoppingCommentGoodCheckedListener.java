/*
 * Forwards each checked-state change of the compound button it is attached to into
 * ShoppingCommentActivity.onGoodCheckedListener, passing on only the new boolean and not the
 * button; the activity it calls is fixed at construction.
 */
package com.fenreren.dstore.ui.shopping;

import android.widget.CompoundButton;

class ShoppingCommentGoodCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final ShoppingCommentActivity$$ViewBinder binder;
  final ShoppingCommentActivity activity;

  ShoppingCommentGoodCheckedListener(ShoppingCommentActivity$$ViewBinder binder, ShoppingCommentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    activity.onGoodCheckedListener(isChecked);
  }
}
