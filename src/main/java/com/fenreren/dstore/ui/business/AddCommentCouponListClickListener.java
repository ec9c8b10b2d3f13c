package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click of check_btn (coupon list); it goes to the no-argument onViewClicked, passed on to the activity.
 */
class AddCommentCouponListClickListener extends DebouncingOnClickListener {
  AddCommentCouponListClickListener(BusinessAddCommentActivity$$ViewBinder binder, BusinessAddCommentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }

  final BusinessAddCommentActivity$$ViewBinder binder;


  final BusinessAddCommentActivity activity;
}
