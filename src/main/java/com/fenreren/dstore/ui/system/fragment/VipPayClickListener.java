/*
 * Debounced click listener for the pay tab; MainVIPFragment.onClick then sets index to 3 and shows
 * the pay fragment.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipPayClickListener extends DebouncingOnClickListener {
  final MainVIPFragment$$ViewBinder binder;

  final MainVIPFragment fragment;

  VipPayClickListener(MainVIPFragment$$ViewBinder binder, MainVIPFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
