/*
 * Debounced back-button handler for BusinessAddCommentActivity. Taps that the
 * DebouncingOnClickListener base lets through reach doClick, which passes the clicked view to the
 * activity's onViewClicked so one method can tell the views apart.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click of topbar_back_img (back), passed on to the activity.
 */
class AddCommentBackClickListener extends DebouncingOnClickListener {
  AddCommentBackClickListener(BusinessAddCommentActivity$$ViewBinder binder, BusinessAddCommentActivity activity) {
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
