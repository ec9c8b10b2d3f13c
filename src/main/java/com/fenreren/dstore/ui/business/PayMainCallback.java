/*
 * Handles the store list reply on the main pay screen and shares one list with two tabs: the pay
 * fragment gets it as its store list, and the comment fragment loads the same list.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.StoreInfoJson;
import com.fenreren.dstore.ui.business.fragment.BusinessCommentFragment;
import com.fenreren.dstore.ui.business.fragment.BusinessPayItemFragment;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * 收款主界面获取数据后的回调
 */
class PayMainCallback implements com.fenreren.dstore.net.SoapClient.ResultCallback {
    final BusinessPayMainActivity activity;

    PayMainCallback(BusinessPayMainActivity activity) {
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
        // An empty reply is reported as a connection failure. The flag and empty-list checks that
        // follow also return early, so neither fragment is touched unless a non-empty list
        // arrived.
        if ("".equalsIgnoreCase(methodName)) {
            ToastUtil.postResToast(activity, R.string.network_connection_fail);
            return;
        }
        StoreInfoJson storeInfoJson = JsonParser.parseJson(methodName, StoreInfoJson.class);
        if (storeInfoJson.getFlag() != 1) {
            ToastUtil.postToastOnMainThread(activity, storeInfoJson.getDecription());
            return;
        }
        if (storeInfoJson.getObject().size() == 0) {
            ToastUtil.postResToast(activity, R.string.account_is_not_exist);
            return;
        }
        ((BusinessPayItemFragment) activity.mFragments[0]).setStoreList(storeInfoJson.getObject());
        // 给评价界面也设置一下
        ((BusinessCommentFragment) activity.mFragments[1]).loadStores(storeInfoJson.getObject());
    }
}
