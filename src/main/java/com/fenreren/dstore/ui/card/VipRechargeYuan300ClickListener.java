/*
 * Wires one view bound by VIPRechargeActivity$$ViewBinder to VIPRechargeActivity.onClick. The
 * superclass's debounce check runs first, and doClick passes on the same View so the activity can
 * tell which button fired.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for VIPRechargeActivity; rapid repeats are dropped before reaching onClick.
 */
class VipRechargeYuan300ClickListener
  extends DebouncingOnClickListener {
  final VIPRechargeActivity$$ViewBinder binder;

  final VIPRechargeActivity activity;

  VipRechargeYuan300ClickListener(VIPRechargeActivity$$ViewBinder binder, VIPRechargeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
