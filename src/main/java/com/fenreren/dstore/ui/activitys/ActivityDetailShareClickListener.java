package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * This is the debounced binding for share_btn that also reaches onViewClicked(view), which tells
 * the views apart by the view passed.
 */
class ActivityDetailShareClickListener extends DebouncingOnClickListener {
      final ActivityDetailActivity$$ViewBinder binder;

      final ActivityDetailActivity activity;

      ActivityDetailShareClickListener(ActivityDetailActivity$$ViewBinder binder, ActivityDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    }
