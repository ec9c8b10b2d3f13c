/*
 * Handles the reply of a cart update request. The loading dialog is shown on start and dismissed
 * on fail and on success. An empty result is dropped silently; otherwise the server's description
 * is toasted. Only a flag of 1 recomputes the total through updateTotalPrice.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;

class CartJsonResultCallback implements SoapClient.ResultCallback {

    final ShoppingCartActivity activity;

    CartJsonResultCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String methodName, String errString) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String methodName, String result) {
        activity.loadingDialog.dismiss();
        if ("".equals(result)) { // 网络未连接或服务器异常
            return;
        }

        JSON json = JsonParser.parseJson(result, JSON.class);
        if (json.getFlag() == 1) {
            Logger.debug("成功");
            activity.updateTotalPrice();
        } else {
            Logger.debug("失败");
        }
        // The description toast appears for both success and failure flags.
        ToastUtil.showShortToast(activity.context, json.getDecription());
    }
}
