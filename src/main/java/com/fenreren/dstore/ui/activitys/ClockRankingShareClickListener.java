/*
 * Sends debounced taps on the share control to ClockRankingActivity.onViewClicked(), which takes
 * no view argument.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClockRankingShareClickListener extends DebouncingOnClickListener {
  final ClockRankingActivity$$ViewBinder binder;
  final ClockRankingActivity activity;

  ClockRankingShareClickListener(ClockRankingActivity$$ViewBinder binder, ClockRankingActivity
      activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Reached only after DebouncingOnClickListener filters the click.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
