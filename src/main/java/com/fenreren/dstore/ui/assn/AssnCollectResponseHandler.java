/*
 * Applies the server's reply to a collect request on the detail activity. The body is parsed
 * twice: once as plain JSON for the description toast, and once with a generic type token to read
 * the integer holder. On flag 1, the returned value becomes selectedId and state 1 is set with the
 * pressed icon. Otherwise state 0 is set with the unpressed icon.
 */
package com.fenreren.dstore.ui.assn;

import com.google.gson.Gson;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class AssnCollectResponseHandler  implements SoapClient.ResultCallback {

    final AssnDetailActivity activity;

    AssnCollectResponseHandler(AssnDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFail(String method, String result) {

    }

    @Override
    public void onSuccess(String method, String result) {
        // An empty reply is reported as a network connection failure.
        if ("".equalsIgnoreCase(result)){
            ToastUtil.postResToast(activity.activity, R.string.network_connection_fail );
        } else {
            JSON json = JsonParser.parseJson(result, JSON.class);
            Gson parser = new Gson();
            // The type token keeps the IntHolder type argument, which Gson needs to build the
            // nested object.
            ResultObject<AssnDetailActivity.IntHolder> resultObject =
                    parser.fromJson(result,  new AssnDetailTypeToken(this).getType());

            ToastUtil.postToastOnMainThread(activity.activity, json.getDecription());
            if (resultObject.getFlag() == 1) {
                this.activity.selectedId = resultObject.getObject().getValue();
                activity.state = 1;
                activity.topbar_skip_btn.setBackground(activity.getResources().getDrawable(R.drawable.shopping_collected_press_white));
            } else {
                activity.state = 0;
                activity.topbar_skip_btn.setBackground(activity.getResources().getDrawable(R.drawable.shopping_collected_white));
            }
        }
    }
}
