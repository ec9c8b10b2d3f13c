/*
 * Debounced click handler that calls SelectePayWayActivity.onViewClicked. The view is not passed
 * on, so the activity cannot tell which view was tapped. The binder is unused.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayWayViewClickListener extends DebouncingOnClickListener {
  final SelectePayWayActivity$$ViewBinder binder;
  final SelectePayWayActivity activity;

  PayWayViewClickListener(SelectePayWayActivity$$ViewBinder binder, SelectePayWayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
