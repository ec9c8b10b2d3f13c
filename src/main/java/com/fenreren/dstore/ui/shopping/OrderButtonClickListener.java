/*
 * Debounced click handler on the shop search screen that passes the clicked view to the activity's
 * onShopping_button_order method. The stored binder is not used by the click.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderButtonClickListener extends DebouncingOnClickListener {
  final ShoppingSearchShopsActivity$$ViewBinder binder;
  final ShoppingSearchShopsActivity activity;

  OrderButtonClickListener(ShoppingSearchShopsActivity$$ViewBinder binder,
      ShoppingSearchShopsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onShopping_button_order(view);
  }
}
