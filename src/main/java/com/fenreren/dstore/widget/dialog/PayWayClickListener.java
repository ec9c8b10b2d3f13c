/*
 * Forwards clicks on a DlgPayWay view to the dialog's onClick through ButterKnife's
 * DebouncingOnClickListener, which drops further clicks until the next frame.
 */
package com.fenreren.dstore.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayWayClickListener extends DebouncingOnClickListener {
  final DlgPayWay$$ViewBinder binder;
  final DlgPayWay target;

  PayWayClickListener(DlgPayWay$$ViewBinder binder, DlgPayWay dialog) {
    this.binder = binder;
    this.target = dialog;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
