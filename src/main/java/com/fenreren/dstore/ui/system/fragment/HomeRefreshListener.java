/*
 * Swipe-to-refresh listener for HomeFragment: each pull re-requests the home page data and then
 * the weather.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.requestHomeData();
        fragment.requestWeather();
    }
}
