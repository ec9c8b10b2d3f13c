/*
 * Click handler for the search screen's back control that closes the owning search activity by
 * finishing it.
 */
package com.fenreren.dstore.ui.subscription;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener {
  final SubscriptionSearchActivity activity;

  SearchBackClickListener(SubscriptionSearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
