/*
 * Item-click listener that hands each click, with parent, view, position and id unchanged, to the
 * main shopping fragment's GridViewItemClick method; it keeps the binder and fragment it was built
 * with.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import android.view.View;
import android.widget.AdapterView;

class ShoppingMainGridItemClickListener implements AdapterView.OnItemClickListener {
  final ShoppingMainFragment$$ViewBinder binder;
  final ShoppingMainFragment fragment;

  ShoppingMainGridItemClickListener(ShoppingMainFragment$$ViewBinder binder, ShoppingMainFragment fragment) {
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
