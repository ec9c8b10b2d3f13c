/*
 * Loads the store push list for VIPStorePushFrg, showing the loading dialog while the request runs
 * and dismissing it on failure or success. A successful response is parsed with Gson into a
 * ResultObject holding a list of VIPStorePushBean, which is handed to the fragment's setPushList.
 * A failed flag shows the response description as a toast.
 */
package com.fenreren.dstore.ui.card.fragment;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.ToastUtil;

import java.lang.reflect.Type;
import java.util.List;

class StorePushLoadCallback implements ResultCallback {
    final VIPStorePushFrg fragment;

    StorePushLoadCallback(VIPStorePushFrg fragment) {
        this.fragment = fragment;
    }

    public void onFail(String tag, String response) {
        fragment.loadingDialog.dismiss();
    }

    public void onLoading() {
        fragment.loadingDialog.show();
    }

    public void onSuccess(String tag, String response) {
        fragment.loadingDialog.dismiss();
        // The TypeToken subclass keeps the generic list type, so Gson builds VIPStorePushBean
        // elements rather than plain maps.
        Type type = (new StorePushTypeToken(this)).getType();
        ResultObject result = new Gson().fromJson(response, type);
        if (result.isFlagSuccess()) {
            this.fragment.setPushList((List) result.getObject());
        } else {
            ToastUtil.showLongToast(fragment.context, result.getDecription());
        }

    }
}
