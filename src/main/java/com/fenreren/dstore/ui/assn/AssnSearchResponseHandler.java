/*
 * Handles search replies for the search activity. It carries the refresh mode and the searched
 * text captured when the request was made. A non-empty reply is parsed with a generic type token,
 * and a failure flag shows the server's description. The loading and failure callbacks do nothing.
 */
package com.fenreren.dstore.ui.assn;

import com.google.gson.Gson;

import android.content.Intent;
import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.AssnListJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.util.List;

/**
 * With refresh true the result list is replaced, unless the field no longer shows the searched
 * text; with false the first match is opened directly.
 */
class AssnSearchResponseHandler implements SoapClient.ResultCallback {

    final AssnSearchActivity activity;
    final boolean refresh;
    /**
     * The text is compared with the field when the reply arrives. This stops a reply to an older
     * query from overwriting results for what the user has typed since.
     */
    final String text;

    AssnSearchResponseHandler(AssnSearchActivity activity, boolean refresh, String text) {
        this.activity = activity;
        this.refresh = refresh;
        this.text = text;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFail(String method, String result) {

    }

    @Override
    public void onSuccess(String method, String result) {
        if (TextUtils.isEmpty(result)) return;

        Gson parser = new Gson();
        ResultObject<List<AssnListJson>> resultObject =
                parser.fromJson(result,  new AssnSearchListTypeToken(this).getType());

        if (resultObject.isFlagSuccess()) {
            if (this.refresh) {
                if (!text.equals(activity.assnSearchTxt.getText().toString())) return;
                activity.results.clear();
                activity.results.addAll(resultObject.getObject());
                activity.adapter.notifyDataSetChanged();
            } else {
                if (resultObject.getObject().size() > 0) {
                    Intent intent = new Intent(activity, AssnDetailActivity.class);
                    // The detail screen receives the first match's ID under the CorporationID
                    // extra key.
                    intent.putExtra("CorporationID", resultObject.getObject().get(0).getCorporationID());
                    activity.startActivity(intent);
                } else {
                    // An empty match list only shows a short toast and opens nothing.
                    ToastUtil.showShortResToast(activity, R.string.no_data_3point);
                }
            }
        } else {
            ToastUtil.showLongToast(activity, resultObject.getDecription());
        }
    }
}
