/*
 * Item click handler for a grid on the shop search screen. It forwards parent, view, position and
 * id unchanged to the activity's onGridItemClick, and the stored binder is not used by the click.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
  final ShoppingSearchShopsActivity$$ViewBinder binder;
  final ShoppingSearchShopsActivity activity;

  GridItemClickListener(ShoppingSearchShopsActivity$$ViewBinder binder,
      ShoppingSearchShopsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    this.activity.onGridItemClick(parent, view, position, id);
  }
}
