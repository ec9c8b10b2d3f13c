/*
 * Handles the store list reply for the pay item screen. The dialog shows while loading, and a
 * failure switches the status view to its error state. A valid, non-empty list goes to
 * payItemFragment.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.StoreInfoJson;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * 获取商家列表后的回调
 */
class PayItemListCallback implements com.fenreren.dstore.net.SoapClient.ResultCallback {
    final BusinessPayItemActivity activity;

    PayItemListCallback(BusinessPayItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String url, String methodName) {
        activity.multiplestatusview.showError();
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String url, String methodName) {
        activity.loadingDialog.dismiss();
        // The content state is shown before the reply is checked, so a bad flag or an empty list
        // still leaves content visible, with only a toast explaining the result.
        activity.multiplestatusview.showContent();
        StoreInfoJson storeInfoJson = JsonParser.parseJson(methodName, StoreInfoJson.class);
        if (storeInfoJson.getFlag() != 1) {
            ToastUtil.postToastOnMainThread(activity, storeInfoJson.getDecription());
            return;
        }
        if (storeInfoJson.getObject().size() == 0) {
            ToastUtil.postResToast(activity, R.string.account_is_not_exist);
            return;
        }
        // 给Fragment设置商家列表
        activity.payItemFragment.setStoreList(storeInfoJson.getObject());
    }
}
