/*
 * Forwards debounced taps on the back control to ClockRankingActivity.onBackClicked.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClockRankingBackClickListener extends DebouncingOnClickListener {
  final ClockRankingActivity$$ViewBinder binder;
  final ClockRankingActivity activity;

  ClockRankingBackClickListener(ClockRankingActivity$$ViewBinder binder, ClockRankingActivity
      activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls this only after filtering repeat taps.
   */
  @Override
  public void doClick(View view) {
    activity.onBackClicked();
  }
}
