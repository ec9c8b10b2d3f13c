/*
 * Passes debounced clicks on the top-bar image to BusinessShopInfoActivity.onViewClicked, which
 * uses the view id to add the seller to the collection or remove it.
 */
package com.fenreren.dstore.ui.business.vlayout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopbarRightImgClickListener extends DebouncingOnClickListener {
  
  final BusinessShopInfoActivity$$ViewBinder binder;
  final BusinessShopInfoActivity activity;
  
  TopbarRightImgClickListener(BusinessShopInfoActivity$$ViewBinder binder,
      BusinessShopInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
