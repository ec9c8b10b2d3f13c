/*
 * Forwards a debounced click to ActivityDetailActivity.onViewClicked and passes the clicked view
 * along, so that one handler can tell its sources apart.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityDetailBackClickListener extends DebouncingOnClickListener {
      final ActivityDetailActivity$$ViewBinder binder;

      final ActivityDetailActivity activity;

      ActivityDetailBackClickListener(ActivityDetailActivity$$ViewBinder binder, ActivityDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    }
