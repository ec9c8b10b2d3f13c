/*
 * Handles a page of the association list for the main activity. The list's pull-load-more state is
 * completed whether the request fails or succeeds. A non-empty reply is then parsed with a generic
 * type token. Its items are appended on success, or its description is toasted on failure.
 */
package com.fenreren.dstore.ui.assn;

import com.google.gson.Gson;

import android.text.TextUtils;

import com.fenreren.dstore.entity.AssnListJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.util.List;

class AssnListResponseHandler implements SoapClient.ResultCallback {

    final AssnMainActivity activity;

    AssnListResponseHandler(AssnMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFail(String method, String result) {
        activity.recyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void onSuccess(String method, String result) {
        // Completing first keeps the loading indicator from hanging when the reply is empty.
        activity.recyclerView.setPullLoadMoreCompleted();
        if (TextUtils.isEmpty(result)) {
            return;
        }

        Gson parser = new Gson();
        ResultObject<List<AssnListJson>> resultObject = parser.fromJson(result, new AssnListTypeToken(this).getType());

        if (resultObject.isFlagSuccess()) {
            activity.appendList(resultObject.getObject());
        } else {
            ToastUtil.showLongToast(activity.activity, resultObject.getDecription());
        }
    }
}
