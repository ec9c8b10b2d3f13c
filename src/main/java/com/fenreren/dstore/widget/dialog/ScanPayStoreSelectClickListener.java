package com.fenreren.dstore.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as ScanPayCancelClickListener, kept as a separate instance for the store_select_layout
 * view.
 */
class ScanPayStoreSelectClickListener extends DebouncingOnClickListener {
  final DlgScanPay$$ViewBinder binder;
  final DlgScanPay target;

  ScanPayStoreSelectClickListener(DlgScanPay$$ViewBinder binder, DlgScanPay dialog) {
    this.binder = binder;
    this.target = dialog;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
