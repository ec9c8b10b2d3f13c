package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click of route (navigation); BaiduMapAct.onClick tells the views apart by id.
 */
class BaiduMapRouteClickListener extends DebouncingOnClickListener {
  BaiduMapRouteClickListener(BaiduMapAct$$ViewBinder binder, BaiduMapAct activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }

  final BaiduMapAct$$ViewBinder binder;


  final BaiduMapAct activity;
}
