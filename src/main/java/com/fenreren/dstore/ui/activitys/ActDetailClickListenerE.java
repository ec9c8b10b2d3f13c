/*
 * Routes debounced taps to ActDetailFragment.onViewClicked, passing the view so a single handler
 * can serve several controls.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActDetailClickListenerE extends DebouncingOnClickListener {
  final ActDetailFragment$$ViewBinder binder;
  final ActDetailFragment fragment;

  ActDetailClickListenerE(ActDetailFragment$$ViewBinder binder, ActDetailFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The debounced onClick in the superclass is what calls this method.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
