/*
 * Retry button on VipListFrg's no-network view; it calls fetchData to show the spinner and reload
 * the cards.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.view.View;

class VipListRetryListener implements View.OnClickListener {
    final VipListFrg fragment;

    VipListRetryListener(VipListFrg fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View view) {
        fragment.fetchData();
    }
}
