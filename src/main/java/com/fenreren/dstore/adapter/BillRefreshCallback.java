package com.fenreren.dstore.adapter;

import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.shopping.ShoppingMainBillActivity;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * Tracks a bill request started from OrderBillAdapter. It shows the adapter's loading dialog while
 * loading and dismisses it on failure or success. A successful reply with flag 1 makes
 * ShoppingMainBillActivity refresh all its fragments, and the reply's description is toasted
 * whatever the flag.
 */
class BillRefreshCallback implements SoapClient.ResultCallback {
    final OrderBillAdapter owner;

    BillRefreshCallback(OrderBillAdapter adapter) {
        owner = adapter;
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
        // This works only when owner.context is a ShoppingMainBillActivity; any other context
        // fails the cast.
        if (json.getFlag() == 1) {
            ((ShoppingMainBillActivity) owner.context).refreshAllFragments();
        }
        ToastUtil.showShortToast(owner.context, json.getDecription());
    }
}
