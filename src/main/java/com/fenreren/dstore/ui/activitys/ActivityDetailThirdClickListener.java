package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * This is a third debounced binding, again routed to onViewClicked(view), where the view passed
 * decides the action.
 */
class ActivityDetailThirdClickListener extends DebouncingOnClickListener {
      final ActivityDetailActivity$$ViewBinder binder;

      final ActivityDetailActivity activity;

      ActivityDetailThirdClickListener(ActivityDetailActivity$$ViewBinder binder, ActivityDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    }
