package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCommentClickListenerB extends DebouncingOnClickListener {
  final AddCommentActivity$$ViewBinder binder;
  final AddCommentActivity activity;

  AddCommentClickListenerB(AddCommentActivity$$ViewBinder binder, AddCommentActivity
      activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Debounced by ButterKnife; forwards the clicked view so onViewClicked can tell which control
    // fired.
    activity.onViewClicked(view);
  }
}
