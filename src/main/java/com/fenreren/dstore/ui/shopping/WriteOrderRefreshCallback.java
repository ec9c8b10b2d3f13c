/*
 * Opens the pay type dialog on the order screen when the awaited result arrives, ignoring the
 * result object itself.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.listener.ResultCallback;

/**
 * 显示支付方式对话框的回调
 *
 *
 */
class WriteOrderRefreshCallback implements ResultCallback {
    final ShoppingWriteOrderActivity activity;

    WriteOrderRefreshCallback(ShoppingWriteOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        // The result is not inspected, so any result, including null, shows the dialog.
        activity.showPayTypeDialog();
    }
}
