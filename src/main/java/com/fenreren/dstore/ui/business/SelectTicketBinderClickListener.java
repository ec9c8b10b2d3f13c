/*
 * Passes each debounced click on the ticket selection screen to the activity's onClick, keeping
 * the view binder and activity supplied by its constructor.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectTicketBinderClickListener extends DebouncingOnClickListener {
  SelectTicketBinderClickListener(BusinessSelectTicketActivity$$ViewBinder binder, BusinessSelectTicketActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }

  final BusinessSelectTicketActivity$$ViewBinder binder;


  final BusinessSelectTicketActivity activity;
}
