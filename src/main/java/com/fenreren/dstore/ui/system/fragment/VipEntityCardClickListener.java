/*
 * Debounced click listener for the entity card tab; MainVIPFragment.onClick first checks for a
 * payment password before showing the entity card.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipEntityCardClickListener extends DebouncingOnClickListener {
  final MainVIPFragment$$ViewBinder binder;

  final MainVIPFragment fragment;

  VipEntityCardClickListener(MainVIPFragment$$ViewBinder binder, MainVIPFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
