/*
 * Routes a click on its view into ShoppingDetailActivity.OnShopping_button_order and hands it the
 * clicked view; the ButterKnife DebouncingOnClickListener base debounces repeat clicks before
 * calling doClick.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingDetailOrderClickListener extends DebouncingOnClickListener {
  final ShoppingDetailActivity$$ViewBinder binder;
  final ShoppingDetailActivity activity;

  ShoppingDetailOrderClickListener(ShoppingDetailActivity$$ViewBinder binder, ShoppingDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnShopping_button_order(view);
  }
}
