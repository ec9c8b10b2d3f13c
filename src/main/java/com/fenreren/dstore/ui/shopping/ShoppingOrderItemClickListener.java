/*
 * Relays item clicks from an AdapterView to ShoppingOrderActivity.onItemClick with all four
 * arguments unchanged, so the activity maps position and id to its own data.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.AdapterView;

class ShoppingOrderItemClickListener implements AdapterView.OnItemClickListener {
  final ShoppingOrderActivity$$ViewBinder binder;
  final ShoppingOrderActivity activity;

  ShoppingOrderItemClickListener(ShoppingOrderActivity$$ViewBinder binder, ShoppingOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.onItemClick(parent, view, position, id);
  }
}
