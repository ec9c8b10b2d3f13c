/*
 * Handles the server reply to an address save from ShoppingAddressEditActivity. It shows the
 * loading dialog while the request runs and hides it on either outcome. On flag 1 it asks an open
 * ShoppingAddressManagerActivity, if MyApplication still tracks one, to reload and then closes the
 * editor. The reply's description is toasted whenever the reply parses.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class AddressSaveCallback implements SoapClient.ResultCallback {
    final ShoppingAddressEditActivity activity;

    AddressSaveCallback(ShoppingAddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String url, String result) {
        activity.loadingDialog.dismiss();
        JSON json = JsonParser.parseJson(result, JSON.class);
        if (json.getFlag() == 1) {
            // The manager screen is looked up twice; when it is not in the activity list nothing
            // is reloaded, but the editor still finishes.
            if (MyApplication.getInstance().findActivity(ShoppingAddressManagerActivity.class) != null) {
                ((ShoppingAddressManagerActivity) MyApplication.getInstance().findActivity(ShoppingAddressManagerActivity.class)).reload();
            }
            activity.finish();
        }
        // Runs after finish() as well, so the server's message shows on success and failure alike.
        ToastUtil.showShortToast(activity.context, json.getDecription());
    }

    @Override
    public void onFail(String url, String error) {
        activity.loadingDialog.dismiss();
    }
}
