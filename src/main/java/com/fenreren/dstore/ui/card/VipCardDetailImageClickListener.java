/*
 * Debounced click handler from the detail screen's view binder. It forwards accepted clicks to
 * VIPCardDetailActivity.onClick, which chooses the action for each view; the binder is only
 * stored.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipCardDetailImageClickListener extends DebouncingOnClickListener {
  final VIPCardDetailActivity$$ViewBinder binder;

  final VIPCardDetailActivity activity;

  VipCardDetailImageClickListener(VIPCardDetailActivity$$ViewBinder binder,
      VIPCardDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
