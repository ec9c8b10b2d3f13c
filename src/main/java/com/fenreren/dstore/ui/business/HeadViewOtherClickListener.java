/*
 * Debounced handler for the other-category icon in BusinessNewActivity's header. Taps that pass
 * the DebouncingOnClickListener base reach doClick, which passes the view to onTypeCheck to pick
 * the category by view.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click of the image_other category icon, passed on to HeadView.onTypeCheck.
 */
class HeadViewOtherClickListener extends DebouncingOnClickListener {
  HeadViewOtherClickListener(BusinessNewActivity$HeadView$$ViewBinder binder, BusinessNewActivity.HeadView target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onTypeCheck(view);
  }

  final BusinessNewActivity$HeadView$$ViewBinder binder;


  final BusinessNewActivity.HeadView target;
}
