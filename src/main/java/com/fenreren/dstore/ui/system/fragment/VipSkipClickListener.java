/*
 * Debounced click listener for the plus button; MainVIPFragment.onClick launches an apply or add
 * screen only when index is 0 or 1.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipSkipClickListener extends DebouncingOnClickListener {
  final MainVIPFragment$$ViewBinder binder;

  final MainVIPFragment fragment;

  VipSkipClickListener(MainVIPFragment$$ViewBinder binder, MainVIPFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
