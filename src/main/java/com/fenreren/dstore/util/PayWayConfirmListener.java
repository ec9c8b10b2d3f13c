/*
 * Confirm-button handler for a pay-way dialog. It requires a selection in the adapter before
 * closing the dialog and handing the chosen position to the OrderSelectListener.
 */
package com.fenreren.dstore.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.PayWayDialogAdapter;
import com.fenreren.dstore.listener.OrderSelectListener;

final class PayWayConfirmListener implements View.OnClickListener {
    final PayWayDialogAdapter adapter;
    final Activity activity;
    final Dialog dialog;
    final OrderSelectListener callback;
    
    PayWayConfirmListener(
            PayWayDialogAdapter adapter,
            Activity activity,
            Dialog dialog,
            OrderSelectListener callback) {
        this.adapter = adapter;
        this.activity = activity;
        this.dialog = dialog;
        this.callback = callback;
    }
    
    @Override
    public void onClick(View v) {
        // A negative position means nothing has been picked, so the dialog stays open and a toast
        // asks for a pay way. Otherwise the dialog is dismissed before the callback runs.
        if (adapter.getSelectedPosition() < 0) {
            ToastUtil.showShortResToast(activity, R.string.toast_input_pay_way);
        } else {
            dialog.dismiss();
            callback.onOrderItemSelected(adapter.getSelectedPosition());
        }
    }
}
