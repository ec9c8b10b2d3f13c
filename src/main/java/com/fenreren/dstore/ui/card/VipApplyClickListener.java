/*
 * Debounced click handler made by the apply screen's view binder. Each accepted click is passed to
 * VIPApplyActivity.onClick, which tells the views apart; the binder is only held.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipApplyClickListener extends DebouncingOnClickListener {
  final VIPApplyActivity$$ViewBinder binder;

  final VIPApplyActivity activity;

  VipApplyClickListener(VIPApplyActivity$$ViewBinder binder, VIPApplyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
