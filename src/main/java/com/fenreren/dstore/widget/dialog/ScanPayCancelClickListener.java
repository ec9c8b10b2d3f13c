package com.fenreren.dstore.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced click on scanpay_cancel to the scan-pay dialog's onClick.
 */
class ScanPayCancelClickListener extends DebouncingOnClickListener {
  final DlgScanPay$$ViewBinder binder;
  final DlgScanPay target;

  ScanPayCancelClickListener(DlgScanPay$$ViewBinder binder, DlgScanPay dialog) {
    this.binder = binder;
    this.target = dialog;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
