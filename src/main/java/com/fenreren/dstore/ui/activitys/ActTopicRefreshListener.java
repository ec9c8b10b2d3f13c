/*
 * Relays SwipeRefreshLayout's pull-to-refresh gesture to ActTopicFragment.refreshData; this class
 * does not touch the spinner state.
 */
package com.fenreren.dstore.ui.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

class ActTopicRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ActTopicFragment fragment;

    ActTopicRefreshListener(ActTopicFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshData();
    }
}
