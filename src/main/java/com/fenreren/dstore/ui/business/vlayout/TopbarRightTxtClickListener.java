/*
 * Passes debounced clicks on the top-bar text view to BusinessShopInfoActivity.onViewClicked. That
 * method dispatches on the view id, so this listener only needs to hand over the view.
 */
package com.fenreren.dstore.ui.business.vlayout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopbarRightTxtClickListener extends DebouncingOnClickListener {
  
  final BusinessShopInfoActivity$$ViewBinder binder;
  final BusinessShopInfoActivity activity;
  
  TopbarRightTxtClickListener(BusinessShopInfoActivity$$ViewBinder binder,
      BusinessShopInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
