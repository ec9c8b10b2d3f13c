/*
 * Passes a debounced click on the bound view to the activity's wechatLogin handler along with the
 * view. Both references are set once in the constructor.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WechatLoginClickListener extends DebouncingOnClickListener {
  final GestureLoginAcitivity$$ViewBinder viewBinder;
  final GestureLoginAcitivity activity;

  WechatLoginClickListener(GestureLoginAcitivity$$ViewBinder viewBinder, GestureLoginAcitivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.wechatLogin(view);
  }
}
