/*
 * Routes a click on its view into ShoppingDetailActivity.onShopping_species_back; the ButterKnife
 * DebouncingOnClickListener base debounces repeat clicks and then calls doClick, whose view
 * argument is not passed on.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingDetailBackClickListener extends DebouncingOnClickListener {
  final ShoppingDetailActivity$$ViewBinder binder;
  final ShoppingDetailActivity activity;

  ShoppingDetailBackClickListener(ShoppingDetailActivity$$ViewBinder binder, ShoppingDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onShopping_species_back();
  }
}
