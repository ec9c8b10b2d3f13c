/*
 * Passes a debounced tap on the shopping search screen to the activity's OnShopping_search_type
 * method with the tapped view; ButterKnife's debouncing listener drops rapid repeat clicks.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingSearchTypeClick extends DebouncingOnClickListener {
  final ShoppingSerachActivity$$ViewBinder binder;
  final ShoppingSerachActivity activity;

  ShoppingSearchTypeClick(ShoppingSerachActivity$$ViewBinder binder, ShoppingSerachActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.OnShopping_search_type(view);
  }
}
