/*
 * Click handler that calls AllOrderFragment.loadOrders again, leaving pageNum and the current rows
 * as they are.
 */
package com.fenreren.dstore.ui.activitys.orders;

import android.view.View;

class ReloadClickListener implements android.view.View.OnClickListener {
    final AllOrderFragment fragment;

    ReloadClickListener(AllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadOrders();
    }
}
