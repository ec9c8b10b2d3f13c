/*
 * Built by the view binder; doClick passes the tapped view to activity.onClick, which several
 * add-card listeners share.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for VIPAddEntityCardActivity; a fast second tap is dropped.
 */
class AddEntityCardFrontImageClickListener
  extends DebouncingOnClickListener {
  final VIPAddEntityCardActivity$$ViewBinder binder;

  final VIPAddEntityCardActivity activity;

  AddEntityCardFrontImageClickListener(VIPAddEntityCardActivity$$ViewBinder binder, VIPAddEntityCardActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The base debounce flag is static, so a click on any debounced view drops this one until the
   * flag is reset.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
