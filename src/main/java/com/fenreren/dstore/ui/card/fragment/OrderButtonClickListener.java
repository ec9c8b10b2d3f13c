/*
 * Click handler that asks VIPMyOrderFrg to load its data again on each click.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.view.View;

class OrderButtonClickListener implements View.OnClickListener {
    final VIPMyOrderFrg fragment;

    OrderButtonClickListener(VIPMyOrderFrg fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        this.fragment.loadData();
    }
}
