/*
 * Item-click listener that hands each click, with parent, view, position and id unchanged, to the
 * shops fragment's onGridItemClick method; it keeps the binder and the fragment it was built with.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import android.view.View;
import android.widget.AdapterView;

class ShoppingShopsItemClickListener implements AdapterView.OnItemClickListener {
  final ShoppingShopsFragment$$ViewBinder binder;
  final ShoppingShopsFragment fragment;

  ShoppingShopsItemClickListener(ShoppingShopsFragment$$ViewBinder binder, ShoppingShopsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void onItemClick(
    AdapterView<?> parent,
    View view,
    int position,
    long id
  ) {
    fragment.onGridItemClick(parent, view, position, id);
  }
}
