/*
 * Starts a seller chat from the store screen once the seller lookup returns. The loading dialog
 * brackets the request, and failures and empty replies show network error toasts. A reply with
 * flag 1 and exactly one seller opens MessageActivity, with the seller entity and a session key
 * built from the seller id and user id passed as intent extras. Any other reply toasts the
 * server's description. Unlike the cart version, no seller id check or shop info extra is applied
 * here.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SellerStore;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.chat.ChatSessionKeys;
import com.fenreren.dstore.ui.chat.MessageActivity;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import java.io.Serializable;

class ShopSellerChatCallback implements SoapClient.ResultCallback {

    final ShoppingShopsStoreActivity activity;

    ShopSellerChatCallback(ShoppingShopsStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String methodName, String errString) {
        activity.loadingDialog.dismiss();
        ToastUtil.showShortResToast(activity.context, R.string.net_error);
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String methodName, String result) {
        activity.loadingDialog.dismiss();
        if ("".equalsIgnoreCase(result)) { // 网络未连接或服务器异常
            ToastUtil.showShortResToast(activity.context, R.string.network_connection_fail);
            return;
        }

        SellerStore sellerStore = JsonParser.parseJson(result, SellerStore.class);
        if (sellerStore.getFlag() == 1 && sellerStore.getObject().size() == 1) {
            // The seller id is copied into the activity's sessionType field before the intent is
            // built.
            activity.sessionType = sellerStore.getObject().get(0).getSellerid();
            Intent chatIntent = new Intent(activity.context, MessageActivity.class);
            // 将store_seller对象传递给聊天页面
            chatIntent.putExtra("SELLER_USER_ENTITY",
                    (Serializable) sellerStore.getObject().get(0));
            // Integer.parseInt needs getUserNeiMa to return a decimal integer string, or
            // NumberFormatException is thrown.
            chatIntent.putExtra("chat_session_key",
                    ChatSessionKeys.buildSessionKey(sellerStore.getObject().get(0).getSellerid(),
                            Integer.parseInt(activity.user.getUserNeiMa())));
            activity.startActivity(chatIntent);
        } else {
            ToastUtil.showShortToast(activity.context, sellerStore.getDecription());
        }
    }
}
