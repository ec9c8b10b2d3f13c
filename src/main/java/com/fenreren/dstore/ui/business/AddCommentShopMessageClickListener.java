/*
 * Debounced handler for the seller-info area of BusinessAddCommentActivity. Taps that the
 * DebouncingOnClickListener base lets through reach doClick, which hands the view to onViewClicked
 * so the activity can tell this view from the others.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click of shop_message_layout (seller page), passed on to the activity.
 */
class AddCommentShopMessageClickListener extends DebouncingOnClickListener {
  AddCommentShopMessageClickListener(BusinessAddCommentActivity$$ViewBinder binder, BusinessAddCommentActivity activity) {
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
