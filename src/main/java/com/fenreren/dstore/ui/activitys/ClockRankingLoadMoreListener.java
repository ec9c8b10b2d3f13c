/*
 * Relays the adapter's load-more request to ClockRankingActivity.loadMore, which fetches and
 * appends the next ranking page.
 */
package com.fenreren.dstore.ui.activitys;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ClockRankingLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final ClockRankingActivity activity;

    ClockRankingLoadMoreListener(ClockRankingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.loadMore();
    }
}
