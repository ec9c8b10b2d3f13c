package com.fenreren.dstore.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced click on a bound view to the scan-pay dialog's onClick.
 */
class ScanPayClickListener extends DebouncingOnClickListener {
  final DlgScanPay$$ViewBinder binder;
  final DlgScanPay target;

  ScanPayClickListener(DlgScanPay$$ViewBinder paramViewBinder, DlgScanPay paramDlgScanPay) {
    this.binder = paramViewBinder;
    this.target = paramDlgScanPay;
  }

  @Override
  public void doClick(View paramView) {
    this.target.onClick(paramView);
  }
}
