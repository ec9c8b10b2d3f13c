/*
 * Passes a pull-to-refresh gesture to the news fragment, which shows the spinner and requests its
 * group's messages again.
 */
package com.fenreren.dstore.ui.card.vip.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final VIPShopNewsFragment fragment;

    NewsRefreshListener(VIPShopNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshData();
    }
}
