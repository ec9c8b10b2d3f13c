/*
 * Handles the reply to removing a product from favourites on the product detail screen. With flag
 * 1 it shows the server's description, switches the favourite icon to its normal drawable and sets
 * is_collect to 0 on the first product info. Any other flag shows the description and changes
 * nothing. An empty reply or a failure shows a network message.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * 取消收藏方法的回调
 */
class ShoppingUncollectCallback implements SoapClient.ResultCallback {
    final ShoppingInfoActivity activity;

    ShoppingUncollectCallback(ShoppingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onSuccess(String methodName, String result) {
        // An empty reply is treated as a failed connection and nothing is parsed.
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.postResToast(activity.context, R.string.network_connection_fail);
            return;
        }
        JSON jsonObj = JsonParser.parseJson(result,
                JSON.class);
        // State changes only when flag is 1, so a rejected removal leaves the icon and is_collect
        // showing collected.
        if (jsonObj.getFlag() == 1) {

            ToastUtil.postToastOnMainThread(activity.context,
                    jsonObj.getDecription());
            activity.shopping_collect.setImageDrawable(activity
                    .getResources().getDrawable(
                            R.drawable.shopping_collected_normol));
            // Resetting is_collect to 0 undoes what ShoppingCollectCallback set, keeping the
            // stored state in step with the icon.
            activity.goodsDetail
                    .getObject().getInfo().get(0)
                    .setIs_collect(0);
        } else {
            ToastUtil.postToastOnMainThread(activity.context, jsonObj.getDecription());
        }
    }

    @Override
    public void onFail(String methodName, String errorMsg) {
        // A failure shows the network error toast but leaves the icon and stored state alone.
        ToastUtil.postResToast(activity.context, R.string.net_error);
    }
}
