/*
 * Passes a debounced tap on the shopping main screen to the activity's start2UserCenter method
 * with the tapped view; ButterKnife's debouncing listener drops rapid repeat clicks.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingMainUserCenterClick extends DebouncingOnClickListener {
  final ShoppingMainActivity$$ViewBinder binder;
  final ShoppingMainActivity activity;

  ShoppingMainUserCenterClick(ShoppingMainActivity$$ViewBinder binder, ShoppingMainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.start2UserCenter(view);
  }
}
