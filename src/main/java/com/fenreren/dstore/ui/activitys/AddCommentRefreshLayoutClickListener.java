/*
 * Sends debounced taps to AddCommentActivity.onViewClicked with the view, the same handler the
 * input listener uses.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCommentRefreshLayoutClickListener extends DebouncingOnClickListener {
  final AddCommentActivity$$ViewBinder binder;
  final AddCommentActivity activity;

  AddCommentRefreshLayoutClickListener(AddCommentActivity$$ViewBinder binder, AddCommentActivity
      activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Runs after the superclass's onClick lets the tap through.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
