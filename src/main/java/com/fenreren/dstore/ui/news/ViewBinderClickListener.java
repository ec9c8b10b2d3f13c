/*
 * Calls LifeServiceActivity.onViewClicked for each click that DebouncingOnClickListener passes on
 * to doClick, so quick repeated taps are filtered out before they reach the activity.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBinderClickListener extends DebouncingOnClickListener {
    final LifeServiceActivity$$ViewBinder viewBinder;
    final LifeServiceActivity activity;

    ViewBinderClickListener(LifeServiceActivity$$ViewBinder viewBinder, LifeServiceActivity activity) {
      this.viewBinder = viewBinder;
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onViewClicked();
    }
  }
