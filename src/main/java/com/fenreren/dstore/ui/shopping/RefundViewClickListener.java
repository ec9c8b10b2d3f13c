/*
 * Debounced click forwarder for the refund application screen that sends the clicked view to the
 * activity's onClick. The binder reference is held but unused by the click.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundViewClickListener extends DebouncingOnClickListener {
  final ShoppingApplyRefundActivity$$ViewBinder binder;
  final ShoppingApplyRefundActivity activity;

  RefundViewClickListener(ShoppingApplyRefundActivity$$ViewBinder binder,
      ShoppingApplyRefundActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
