/*
 * Applies the server reply to a follow or unfollow request for a store on
 * ShoppingStoreDetailActivity; the collect flag given at construction says which one it was. An
 * empty reply gives a network-failure toast. Otherwise the reply's description is posted to the
 * main thread, and only flag 1 updates attentionState and the top-bar icon and logs a Umeng event.
 * onLoading and onFail do nothing, so a failed request leaves the screen unchanged and shows no
 * message.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

class CollectStoreCallback
        implements SoapClient.ResultCallback {
    final ShoppingStoreDetailActivity activity;
    /**
     * True for a follow request and false for an unfollow; it decides which state is written on
     * success.
     */
    final boolean collect;

    CollectStoreCallback(ShoppingStoreDetailActivity activity, boolean collect) {
        this.activity = activity;
        this.collect = collect;
    }

    @Override
    public void onSuccess(String url, String result) {
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.postResToast(activity.activityContext, R.string.network_connection_fail);
        } else {
            JSON json = JsonParser.parseJson(result, JSON.class);
            ToastUtil.postToastOnMainThread(activity.activityContext, json.getDecription());
            // Only a reply with flag 1 changes the state; any other flag leaves it as it was.
            if (json.getFlag() != 1) {
                return;
            }
            if (collect) {
                // 1 marks the store as followed and 0 as not followed, each with its matching
                // pressed or plain icon.
                activity.attentionState = 1;
                activity.topbar_skip_btn.setImageDrawable(activity.getResources().getDrawable(R.drawable.shopping_collected_press_white));
            } else {
                activity.attentionState = 0;
                activity.topbar_skip_btn.setImageDrawable(activity.getResources().getDrawable(R.drawable.shopping_collected_white));
            }
            //统计点击关注供应商
            HashMap<String, String> type =
                    new HashMap<String, String>();
            type.put("type", "1");
            MobclickAgent.onEvent(activity.activityContext, "Shopping_Collect_Store",
                    type);
            //统计结束
        }
    }

    @Override
    public void onFail(String url, String error) {

    }

    @Override
    public void onLoading() {

    }
}
