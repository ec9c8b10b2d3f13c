package com.fenreren.dstore.adapter;

import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.shopping.ShoppingMainBillActivity;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * Tracks the order-cancel request started from OrderBillAdapter. It shows the adapter's loading
 * dialog while loading and dismisses it on failure or success. On success the reply is parsed; a
 * flag of 1 makes ShoppingMainBillActivity refresh its top pages for the stored position, and the
 * reply's description is toasted either way.
 */
class BillCancelCallback implements SoapClient.ResultCallback {
    final int position;
    final OrderBillAdapter owner;

    BillCancelCallback(OrderBillAdapter adapter, int position) {
        owner = adapter;
        this.position = position;
    }
    @Override
    public void onFail(String s, String s1) {
        owner.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        owner.loadingDialog.show();
    }

    @Override
    public void onSuccess(String s, String s1) {
        owner.loadingDialog.dismiss();
        JSON json = JsonParser.parseJson(s1, JSON.class);
        // owner.context is cast to ShoppingMainBillActivity, so the adapter must be built with
        // that activity as its context.
        if (json.getFlag() == 1) {
            ((ShoppingMainBillActivity) owner.context).refreshTopPages(position);
        }
        ToastUtil.showShortToast(owner.context, json.getDecription());
    }
}
