/*
 * Back button handler for the goods info screen. The butterknife debouncing base class filters
 * rapid repeat clicks before doClick calls the activity's back_btn method.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoBackClickListener extends DebouncingOnClickListener {
  final ShoppingInfoActivity$$ViewBinder binder;
  final ShoppingInfoActivity activity;

  InfoBackClickListener(ShoppingInfoActivity$$ViewBinder shoppingInfoActivity$$ViewBinder,
      ShoppingInfoActivity shoppingInfoActivity) {
    this.binder = shoppingInfoActivity$$ViewBinder;
    this.activity = shoppingInfoActivity;
  }

  @Override public void doClick(View view) {
    this.activity.back_btn();
  }
}
