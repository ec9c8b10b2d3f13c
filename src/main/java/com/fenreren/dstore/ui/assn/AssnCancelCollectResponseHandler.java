/*
 * Applies the server's reply to a cancel-collect request on the detail activity. It toasts the
 * server's description, then sets the activity's state and the top bar button's background.
 */
package com.fenreren.dstore.ui.assn;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class AssnCancelCollectResponseHandler implements SoapClient.ResultCallback {

    final AssnDetailActivity activity;

    AssnCancelCollectResponseHandler(AssnDetailActivity activity) {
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
        // An empty reply is reported as a network connection failure and is not parsed.
        if ("".equalsIgnoreCase(result)){
            ToastUtil.postResToast(activity.activity, R.string.network_connection_fail );
        } else {
            JSON json = JsonParser.parseJson(result, JSON.class);

            ToastUtil.postToastOnMainThread(activity.activity, json.getDecription());
            // Flag 1 gives state 0 with the unpressed icon. Any other flag restores state 1 with
            // the pressed icon, which is the collected look.
            if (json.getFlag() == 1) {
                activity.state = 0;
                activity.topbar_skip_btn.setBackground(activity.getResources().getDrawable(R.drawable.shopping_collected_white));
            } else {
                activity.state = 1;
                activity.topbar_skip_btn.setBackground(activity.getResources().getDrawable(R.drawable.shopping_collected_press_white));
            }
        }
    }
}
