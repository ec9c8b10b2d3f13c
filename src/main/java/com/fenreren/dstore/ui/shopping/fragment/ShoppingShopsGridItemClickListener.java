/*
 * Item-click listener that hands each click, with parent, view, position and id unchanged, to the
 * shops fragment's GridViewItemClick method; it keeps the binder and fragment it was built with.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import android.view.View;
import android.widget.AdapterView;

class ShoppingShopsGridItemClickListener implements AdapterView.OnItemClickListener {
  final ShoppingShopsFragment$$ViewBinder binder;
  final ShoppingShopsFragment fragment;

  ShoppingShopsGridItemClickListener(ShoppingShopsFragment$$ViewBinder binder, ShoppingShopsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void onItemClick(
    AdapterView<?> parent,
    View view,
    int position,
    long id
  ) {
    fragment.GridViewItemClick(parent, view, position, id);
  }
}
