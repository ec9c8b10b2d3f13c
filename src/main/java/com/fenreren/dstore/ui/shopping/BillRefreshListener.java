package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.callback.ResultCallback;

class BillRefreshListener implements ResultCallback {

    final RechargeOrderCallback holder;

    BillRefreshListener(RechargeOrderCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(Object obj) {
        // The bill is refreshed with the amount held by the RechargeOrderCallback; obj is ignored.
        holder.activity.refreshBill(holder.amount);
    }
}
