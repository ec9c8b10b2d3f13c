/*
 * Handles the reply to adding a product to the cart from the product detail screen. In the buy
 * flow, flag 1 opens the shopping cart and any other flag shows a fixed error message. Outside the
 * buy flow, only the server's description is shown. An empty reply gets a connection failure
 * toast.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class ShoppingInfoBuyCallback implements SoapClient.ResultCallback {

    final ShoppingInfoActivity activity;
    /**
     * Set at construction and fixed for this instance: true means a successful reply opens
     * ShoppingCartActivity, false means it only reports the server's description.
     */
    final boolean isBuyFlow;

    ShoppingInfoBuyCallback(ShoppingInfoActivity activity, boolean isBuyFlow) {
        this.activity = activity;
        this.isBuyFlow = isBuyFlow;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onSuccess(String methodName, String result) {
        // An empty reply returns before parsing, so neither flow proceeds.
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.postResToast(activity.context, R.string.network_connection_fail);
            return;
        }
        JSON jsonObj = JsonParser.parseJson(result, JSON.class);
        if (isBuyFlow) {
            if (jsonObj.getFlag() == 1) {
                Intent intent = new Intent(activity.context,
                        ShoppingCartActivity.class);
                activity.startActivity(intent);
            } else {
                // The buy flow shows its own string here instead of the server's description.
                ToastUtil.postToastOnMainThread(activity.context, activity.getString(R.string.shopping_must_buterror));
            }
        } else {
            ToastUtil.postToastOnMainThread(activity.context, jsonObj.getDecription());
        }
    }

    /**
     * Network failures give the user no feedback through this callback.
     */
    @Override
    public void onFail(String methodName, String errorMsg) {
    }
}
