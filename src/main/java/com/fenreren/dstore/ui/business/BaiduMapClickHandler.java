/*
 * Forwards each debounced click to the map activity's onClick with the clicked view; only the
 * activity is called, and the view binder is simply held.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaiduMapClickHandler extends DebouncingOnClickListener {
  BaiduMapClickHandler(BaiduMapAct$$ViewBinder binder, BaiduMapAct activity) {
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
