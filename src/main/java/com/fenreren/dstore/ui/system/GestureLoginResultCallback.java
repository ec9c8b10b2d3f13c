/*
 * Callback for the gesture-login network request. onLoading shows the activity's loading dialog,
 * and both onSuccess and onFail dismiss it. An empty reply toasts a network error. Otherwise the
 * reply is parsed as a CheckCode: a flag other than 1 shows the server's description as a long
 * toast, and the raw reply is then logged.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CheckCode;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;

/**
 * 网络请求的回调
 */
class GestureLoginResultCallback implements SoapClient.ResultCallback {
    /**
     * Dismisses loadingDialog on every outcome, so an early return on an empty result still
     * clears it.
     */
    final GestureLoginAcitivity activity;

    GestureLoginResultCallback(GestureLoginAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }


    @Override
    public void onSuccess(String methodName, String result) {
        activity.loadingDialog.dismiss();

        // 成功返回时调用
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showShortResToast(activity.context, R.string.net_error);
            return;
        }
        CheckCode msg = JsonParser.parseJson(result, CheckCode.class);
        // Flag 1 counts as success and shows nothing. Both flag branches go on to log the reply.
        if (msg.getFlag() != 1) {
            ToastUtil.showLongToast(activity.context, msg.getDecription());
        }
        Logger.debug(result);
    }

    @Override
    public void onFail(String methodName, String errorMsg) {
        activity.loadingDialog.dismiss();

        // errorMsg from the SOAP client is shown to the user unchanged.
        ToastUtil.showLongToast(activity.context, errorMsg);
    }
}
