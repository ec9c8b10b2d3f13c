/*
 * Handles the reply for one store on the pay item screen. It follows the same loading, error-state
 * and content steps as the list callback, but selects a single store instead of setting a list.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.StoreInfoJson;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * 获取单个商家信息后的回调
 *
 */
class PayItemStoreCallback implements com.fenreren.dstore.net.SoapClient.ResultCallback {
    final BusinessPayItemActivity activity;

    PayItemStoreCallback(BusinessPayItemActivity activity) {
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
        activity.multiplestatusview.showContent();
        StoreInfoJson storeInfoJson = JsonParser.parseJson(methodName, StoreInfoJson.class);
        if (storeInfoJson.getFlag() != 1) {
            ToastUtil.postToastOnMainThread(activity.activity, storeInfoJson.getDecription());
            return;
        }
        // A flag other than 1 toasts the server's text, and an empty list toasts
        // store_is_not_exist. Otherwise only the first entry is used, so any extra stores returned
        // are ignored.
        if (storeInfoJson.getObject().size() == 0) {
            ToastUtil.postResToast(activity.activity, R.string.store_is_not_exist);
            return;
        }
        // 给Fragment设置选中的商家
        activity.payItemFragment.setSelectedStore(storeInfoJson.getObject().get(0));
    }
}
