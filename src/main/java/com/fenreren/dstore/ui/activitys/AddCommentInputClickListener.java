/*
 * Forwards debounced taps on the input control to AddCommentActivity.onViewClicked with the tapped
 * view.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCommentInputClickListener extends DebouncingOnClickListener {
  final AddCommentActivity$$ViewBinder binder;
  final AddCommentActivity activity;

  AddCommentInputClickListener(AddCommentActivity$$ViewBinder binder, AddCommentActivity
      activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Reached only through DebouncingOnClickListener's filtered onClick.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
