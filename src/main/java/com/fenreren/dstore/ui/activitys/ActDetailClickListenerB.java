/*
 * Relays debounced clicks to ActDetailFragment.onViewClicked, handing over the tapped view so the
 * fragment can tell its controls apart.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActDetailClickListenerB extends DebouncingOnClickListener {
  final ActDetailFragment$$ViewBinder binder;
  final ActDetailFragment fragment;

  ActDetailClickListenerB(ActDetailFragment$$ViewBinder binder, ActDetailFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The superclass debounces the raw click and then calls this method.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
