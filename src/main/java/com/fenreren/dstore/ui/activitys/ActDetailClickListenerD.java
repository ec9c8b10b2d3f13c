/*
 * Passes debounced clicks, with their view, to ActDetailFragment.onViewClicked, where the fragment
 * decides what the tapped control does.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActDetailClickListenerD extends DebouncingOnClickListener {
  final ActDetailFragment$$ViewBinder binder;
  final ActDetailFragment fragment;

  ActDetailClickListenerD(ActDetailFragment$$ViewBinder binder, ActDetailFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Called from the superclass's onClick once the tap clears debouncing.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
