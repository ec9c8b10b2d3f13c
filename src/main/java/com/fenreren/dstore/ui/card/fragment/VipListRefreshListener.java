/*
 * Pull-down handler for VipListFrg's SwipeRefreshLayout; it calls fetchData, which shows the
 * spinner and reloads all VIP cards.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class VipListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final VipListFrg fragment;

    VipListRefreshListener(VipListFrg fragment) {
        this.fragment = fragment;
    }

    @Override public void onRefresh() {
        fragment.fetchData();
    }
}
