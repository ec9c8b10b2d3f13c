package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.listener.ResultCallback;

class BillRefreshListener implements ResultCallback {

    final RechargeOrderCallback holder;

    BillRefreshListener(RechargeOrderCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(Object obj) {
        // The pay-type dialog is shown again with the amount held by the RechargeOrderCallback; obj is ignored.
        holder.activity.showPayTypeDialog(holder.amount);
    }
}
