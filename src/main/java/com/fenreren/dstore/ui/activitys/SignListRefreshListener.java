/*
 * Runs SignListActivity.refresh when the user pulls the SwipeRefreshLayout down to reload the
 * list.
 */
package com.fenreren.dstore.ui.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

class SignListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
      final SignListActivity activity;

      SignListRefreshListener(SignListActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onRefresh() {
        activity.refresh();
      }
    }
