/*
 * Relays SwipeRefreshLayout's pull-to-refresh gesture to ClockRankingActivity.refresh; this class
 * does not touch the spinner state.
 */
package com.fenreren.dstore.ui.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

class ClockRankingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ClockRankingActivity activity;

    ClockRankingRefreshListener(ClockRankingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onRefresh() {
        activity.refresh();
    }
}
