/*
 * Opens a screen for the tapped VIP card in VipListFrg, chosen by the card's status.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenreren.dstore.ui.card.vip.VIPCardSearchDetailActivity;
import com.fenreren.dstore.ui.card.vip.VIPCardShopListActivity;

class VipListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VipListFrg fragment;

    VipListItemClickListener(VipListFrg fragment) {
        this.fragment = fragment;
    }

    @Override public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Status 1 opens the card's shop list; any other status opens the search detail screen. i
        // indexes cardBeans, the adapter's own list.
        if (fragment.cardBeans.get(i).getStatus() != 1) {
            VIPCardSearchDetailActivity.startFromCardBean(fragment.context, fragment.cardBeans.get(i));
        }
        else {
            VIPCardShopListActivity.start(fragment.context, fragment.cardBeans.get(i));
        }
    }
}
