package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClockRankingClickListener extends DebouncingOnClickListener {
  final ClockRankingActivity$$ViewBinder binder;
  final ClockRankingActivity activity;

  ClockRankingClickListener(ClockRankingActivity$$ViewBinder binder, ClockRankingActivity
      activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Debounced by ButterKnife; the clicked view is ignored, since this listener only triggers
    // onBackClicked.
    activity.onBackClicked();
  }
}
