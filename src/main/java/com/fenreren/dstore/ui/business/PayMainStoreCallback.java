/*
 * Handles the single-store reply on the main pay screen. After the same empty-reply, flag and
 * empty-list checks, the first store returned becomes the pay fragment's selected store.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.StoreInfoJson;
import com.fenreren.dstore.ui.business.fragment.BusinessPayItemFragment;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * 获取单个商家信息后的回调
 */
class PayMainStoreCallback implements com.fenreren.dstore.net.SoapClient.ResultCallback {
    final BusinessPayMainActivity activity;

    PayMainStoreCallback(BusinessPayMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String url, String methodName) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String url, String methodName) {
        activity.loadingDialog.dismiss();
        // An empty reply gets the connection failure toast and returns, so the parser never
        // receives an empty string.
        if ("".equalsIgnoreCase(methodName)) {
            ToastUtil.postResToast(activity.activity, R.string.network_connection_fail);
            return;
        }
        StoreInfoJson storeInfoJson = JsonParser.parseJson(methodName, StoreInfoJson.class);
        if (storeInfoJson.getFlag() != 1) {
            ToastUtil.postToastOnMainThread(activity.activity, storeInfoJson.getDecription());
            return;
        }
        if (storeInfoJson.getObject().size() == 0) {
            ToastUtil.postResToast(activity.activity, R.string.store_is_not_exist);
            return;
        }
        // Only index 0 is used even if several stores come back, and mFragments[0] must be a
        // BusinessPayItemFragment or the cast below throws.
        StoreInfoJson.StoreInfo store = storeInfoJson.getObject().get(0);
        // 给Fragment设置要收款的商家
        ((BusinessPayItemFragment) activity.mFragments[0]).setSelectedStore(store);
    }
}
