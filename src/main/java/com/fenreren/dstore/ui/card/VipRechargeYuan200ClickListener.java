/*
 * Click listener for a recharge amount option. ButterKnife's debouncing base filters rapid repeat
 * taps, and each accepted click is passed to VIPRechargeActivity.onClick with the clicked view.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipRechargeYuan200ClickListener
  extends DebouncingOnClickListener {
  final VIPRechargeActivity$$ViewBinder binder;

  final VIPRechargeActivity activity;

  VipRechargeYuan200ClickListener(VIPRechargeActivity$$ViewBinder binder, VIPRechargeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    // The view is passed on so the activity's shared onClick can tell which option was tapped.
    activity.onClick(view);
  }
}
