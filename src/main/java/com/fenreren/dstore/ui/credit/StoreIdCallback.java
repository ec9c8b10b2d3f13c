/*
 * Fetches the store id for the credit main screen. A reply with flag 1 sets activity.storeId and
 * persists it through UserStore under the CCTC_STOREID resource key. A failed request or an empty
 * body shows the network-error toast, and any other flag leaves storeId unchanged.
 */
package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CUCCStoreIDJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

class StoreIdCallback implements SoapClient.ResultCallback {

    final CreditMainActivity activity;

    StoreIdCallback(CreditMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String methodName, String result) {
        ToastUtil.showShortResToast(this.activity.context, R.string.net_error);
    }

    @Override
    public void onSuccess(String methodName, String result) {
        // This check runs before parsing, so an empty body gives the toast instead of reaching
        // JsonParser.
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showShortResToast(this.activity.context, R.string.net_error);
            return;
        }
        CUCCStoreIDJson cUCCStoreIDJson = JsonParser.parseJson(result, CUCCStoreIDJson.class);
        if (cUCCStoreIDJson.getFlag() == 1) {
            // The field is set first and the stored copy is written from it, so both hold the same
            // value.
            this.activity.storeId = cUCCStoreIDJson.getObject().getStore_id();
            UserStore.putIntRes(this.activity.context, R.string.CCTC_STOREID, this.activity.storeId);
        }
    }

    @Override
    public void onLoading() {
    }
}
