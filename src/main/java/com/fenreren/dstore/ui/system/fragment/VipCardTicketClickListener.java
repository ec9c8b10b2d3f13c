/*
 * Debounced click listener for the card ticket tab; MainVIPFragment.onClick then sets index to 2
 * and shows the ticket fragment.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipCardTicketClickListener extends DebouncingOnClickListener {
  final MainVIPFragment$$ViewBinder binder;

  final MainVIPFragment fragment;

  VipCardTicketClickListener(MainVIPFragment$$ViewBinder binder, MainVIPFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
