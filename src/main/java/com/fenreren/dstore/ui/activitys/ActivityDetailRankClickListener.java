package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * This is the debounced binding for rank_btn, again routed to onViewClicked(view), where the view
 * passed decides the action.
 */
class ActivityDetailRankClickListener extends DebouncingOnClickListener {
      final ActivityDetailActivity$$ViewBinder binder;

      final ActivityDetailActivity activity;

      ActivityDetailRankClickListener(ActivityDetailActivity$$ViewBinder binder, ActivityDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    }
