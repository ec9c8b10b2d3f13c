/*
 * Debounced publish handler for BusinessAddCommentActivity. Taps that pass the
 * DebouncingOnClickListener base reach doClick, which gives the clicked view to the activity's
 * shared onViewClicked method to act on.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click of commetn_btn (publish), passed on to the activity.
 */
class AddCommentPublishClickListener extends DebouncingOnClickListener {
  AddCommentPublishClickListener(BusinessAddCommentActivity$$ViewBinder binder, BusinessAddCommentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

  final BusinessAddCommentActivity$$ViewBinder binder;


  final BusinessAddCommentActivity activity;
}
