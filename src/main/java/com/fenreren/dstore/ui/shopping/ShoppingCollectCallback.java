/*
 * Handles the reply to adding a product to favourites on the product detail screen. Any parsed
 * reply shows the server's description, marks the first product info as collected, switches the
 * favourite icon to its filled drawable and reports the event to MobclickAgent. Loading and
 * failure produce no visible change.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 收藏商品的回调
 *
 */
class ShoppingCollectCallback implements SoapClient.ResultCallback {

    final ShoppingInfoActivity activity;

    ShoppingCollectCallback(ShoppingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onSuccess(String methodName, String result) {

        // The flag is not read, so every parsed reply follows the success path that comes after
        // it.
        JSON jsonObj = JsonParser.parseJson(result,
                JSON.class);

        ToastUtil.postToastOnMainThread(activity.context,
                jsonObj.getDecription());

        // Setting is_collect to 1 keeps the activity's stored state in step with the filled icon;
        // ShoppingUncollectCallback sets it back to 0.
        activity.goodsDetail
                .getObject().getInfo().get(0)
                .setIs_collect(1);
        activity.shopping_collect.setImageDrawable(activity
                .getResources().getDrawable(
                        R.drawable.shopping_collected_press));
        // Reports the collect event to MobclickAgent.onEvent under this event name, with type "1".
        Map<String,String> map = new HashMap<String, String>();
        map.put("type", "1");
        MobclickAgent.onEvent(activity.context, "Shopping_Collect_GoodS", map);
    }

    /**
     * On failure no toast is shown and the icon keeps its previous drawable.
     */
    @Override
    public void onFail(String methodName, String errorMsg) {
    }
}
