/*
 * Handles the reply to a payment request sent from VIPCardDetailActivity. It shows the loading
 * dialog while the call runs and dismisses it on both outcomes. On success it parses the JSON into
 * a ResultObject<String> and toasts its description. A successful flag stores 256 under the pay
 * refresh-state key and sets the apply state to -1, while the activity stays open.
 */
package com.fenreren.dstore.ui.card;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import java.lang.reflect.Type;

class PayResultCallback implements SoapClient.ResultCallback {
    final VIPCardDetailActivity activity;

    PayResultCallback(VIPCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String apiname, String result) {
        activity.loadingDialog.dismiss();

        Type type = new PayResultTypeToken(this).getType();
        ResultObject object = new Gson().fromJson(result, type);
        ToastUtil.showLongToast(activity.context, (CharSequence) object.getDecription());

        if (object.isFlagSuccess()) {
            UserStore.putIntRes(activity.context, R.string.pay_reflash_state, 256);
            // Unlike the purchase callback, this keeps the screen and updates its apply state in
            // place.
            activity.setApplyState(-1);
        }
    }

    @Override
    public void onFail(String apiname, String error) {
        activity.loadingDialog.dismiss();
    }
}
