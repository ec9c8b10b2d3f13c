/*
 * Relays clicks from a view bound by VIPRechargeActivity$$ViewBinder into
 * VIPRechargeActivity.onClick, after the debouncing superclass has dropped rapid repeats. The
 * listener keeps no state beyond its two references.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for VIPRechargeActivity; real handling is in the activity's onClick.
 */
class VipRechargeYuan500ClickListener
  extends DebouncingOnClickListener {
  final VIPRechargeActivity$$ViewBinder binder;

  final VIPRechargeActivity activity;

  VipRechargeYuan500ClickListener(VIPRechargeActivity$$ViewBinder binder, VIPRechargeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
