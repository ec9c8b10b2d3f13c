/*
 * Each click makes ShoppingRefundDetailAct call loadRefundInfo again; the clicked view itself is
 * ignored.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

class RefundReloadClickListener implements View.OnClickListener {
    final ShoppingRefundDetailAct activity;

    RefundReloadClickListener(ShoppingRefundDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p1) {
        activity.loadRefundInfo();
    }
}
