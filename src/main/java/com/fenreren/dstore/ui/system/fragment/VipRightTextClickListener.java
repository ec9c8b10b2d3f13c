/*
 * Debounced click listener for the rules button; MainVIPFragment.onClick opens clubWebUrl when
 * index is 0 and entityWebUrl otherwise.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipRightTextClickListener extends DebouncingOnClickListener {
  final MainVIPFragment$$ViewBinder binder;

  final MainVIPFragment fragment;

  VipRightTextClickListener(MainVIPFragment$$ViewBinder binder, MainVIPFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
