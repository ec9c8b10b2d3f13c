/*
 * Butter Knife debounced click handler that forwards clicks on bound views to
 * BusinessShopInfoActivity.onViewClicked, so the click handling lives in the activity.
 */
package com.fenreren.dstore.ui.business.vlayout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BusinessShopInfoClickListener extends DebouncingOnClickListener {
  final BusinessShopInfoActivity$$ViewBinder viewBinder;

  final BusinessShopInfoActivity activity;

  BusinessShopInfoClickListener(BusinessShopInfoActivity$$ViewBinder viewBinder, BusinessShopInfoActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
