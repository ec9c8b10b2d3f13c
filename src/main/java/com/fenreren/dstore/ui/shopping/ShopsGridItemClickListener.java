/*
 * Item click handler for the store grid on the shop search screen. It forwards parent, view,
 * position and id to the activity's GridViewItemClick, and the binder field is stored but not used
 * by the click.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.AdapterView;

class ShopsGridItemClickListener implements AdapterView.OnItemClickListener {
  final ShoppingSearchShopsActivity$$ViewBinder binder;
  final ShoppingSearchShopsActivity activity;

  ShopsGridItemClickListener(ShoppingSearchShopsActivity$$ViewBinder binder,
      ShoppingSearchShopsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    this.activity.GridViewItemClick(parent, view, position, id);
  }
}
