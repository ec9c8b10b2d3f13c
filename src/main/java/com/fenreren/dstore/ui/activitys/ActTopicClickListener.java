/*
 * Relays debounced clicks to ActTopicFragment.onViewClicked with no arguments, so the fragment
 * cannot tell which view was tapped.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActTopicClickListener extends DebouncingOnClickListener {
  final ActTopicFragment$$ViewBinder binder;
  final ActTopicFragment fragment;

  ActTopicClickListener(ActTopicFragment$$ViewBinder binder, ActTopicFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Called by DebouncingOnClickListener after it filters repeat taps.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
