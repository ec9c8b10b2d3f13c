package com.fenreren.dstore.ui.card.fragment;

import android.view.View;

class OrderButtonClickListener implements View.OnClickListener {
    final VIPMyOrderFrg fragment;

    OrderButtonClickListener(VIPMyOrderFrg paramVIPMyOrderFrg) {
        fragment = paramVIPMyOrderFrg;
    }

    /**
     * Retry button; reloads the order list through the fragment.
     */
    public void onClick(View paramView) {
        this.fragment.loadData();
    }
}
