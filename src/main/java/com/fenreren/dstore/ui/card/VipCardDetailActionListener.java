/*
 * Reloads the VIP card detail data through the activity's loadCardData each time its view is
 * clicked.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

class VipCardDetailActionListener implements View.OnClickListener {
  final VIPCardDetailActivity activity;

  VipCardDetailActionListener(VIPCardDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.loadCardData();
  }
}
