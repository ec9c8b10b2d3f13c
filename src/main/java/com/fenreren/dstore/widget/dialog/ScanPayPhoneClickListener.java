package com.fenreren.dstore.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as ScanPayCancelClickListener, kept as a separate instance for the scanpay_phone view.
 */
class ScanPayPhoneClickListener extends DebouncingOnClickListener {
  final DlgScanPay$$ViewBinder binder;
  final DlgScanPay target;

  ScanPayPhoneClickListener(DlgScanPay$$ViewBinder binder, DlgScanPay dialog) {
    this.binder = binder;
    this.target = dialog;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
