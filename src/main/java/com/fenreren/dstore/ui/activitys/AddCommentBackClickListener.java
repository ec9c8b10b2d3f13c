/*
 * Sends debounced taps on the back control to AddCommentActivity.onViewClicked(), which takes no
 * view argument.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCommentBackClickListener extends DebouncingOnClickListener {
  final AddCommentActivity$$ViewBinder binder;
  final AddCommentActivity activity;

  AddCommentBackClickListener(AddCommentActivity$$ViewBinder binder, AddCommentActivity
      activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener's onClick calls this method only after its tap filtering.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
