/*
 * Connects a view bound by VIPRechargeActivity$$ViewBinder to VIPRechargeActivity. Only clicks
 * that the debouncing superclass lets through reach doClick, which hands the tapped view straight
 * to the activity's onClick.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for VIPRechargeActivity; repeats in quick succession are dropped.
 */
class VipRechargeConfirmClickListener
  extends DebouncingOnClickListener {
  final VIPRechargeActivity$$ViewBinder binder;

  final VIPRechargeActivity activity;

  VipRechargeConfirmClickListener(VIPRechargeActivity$$ViewBinder binder, VIPRechargeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
