package com.fenreren.dstore.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced click on scanpay_cancel to the scan-pay dialog's onClick.
 */
class ScanPayCancelClickListener extends DebouncingOnClickListener {
  final DlgScanPay$$ViewBinder binder;
  final DlgScanPay target;

  ScanPayCancelClickListener(DlgScanPay$$ViewBinder paramViewBinder, DlgScanPay paramDlgScanPay) {
    this.binder = paramViewBinder;
    this.target = paramDlgScanPay;
  }

  @Override
  public void doClick(View paramView) {
    this.target.onClick(paramView);
  }
}
