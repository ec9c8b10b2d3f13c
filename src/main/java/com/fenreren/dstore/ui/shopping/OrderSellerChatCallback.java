/*
 * Looks up the seller behind an order on ShoppingOrderDetailActivity and opens MessageActivity
 * with that seller. The reply must have flag 1 and exactly one seller, which is passed as a
 * Serializable extra together with a chat session key built from the seller id and the user's
 * NeiMa value. Any other reply toasts its description, and a network failure toasts a network
 * error.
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

class OrderSellerChatCallback implements SoapClient.ResultCallback {
    final ShoppingOrderDetailActivity activity;

    OrderSellerChatCallback(ShoppingOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url, String result) {
        activity.loadingDialog.dismiss();
        SellerStore sellerStore = JsonParser.parseJson(result, SellerStore.class);
        // Zero sellers or several sellers count as failure even when the flag is 1.
        if ((sellerStore.getFlag() == 1) && (sellerStore.getObject().size() == 1)) {
            Intent intent = new Intent(activity, MessageActivity.class);
            intent.putExtra("SELLER_USER_ENTITY",
                    (Serializable) sellerStore.getObject().get(0));
            // getUserNeiMa must hold a decimal integer; otherwise parseInt throws
            // NumberFormatException here and no chat opens.
            intent.putExtra("chat_session_key",
                    ChatSessionKeys.buildKey
                    (sellerStore.getObject().get(0).getSellerid(),
                            Integer.parseInt(activity.user.getUserNeiMa())
                    )
            );

            //跳转聊天界面
            activity.startActivity(intent);
        } else {
            ToastUtil.postToastOnMainThread(activity, sellerStore.getDecription());
        }
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onFail(String url, String error) {
        activity.loadingDialog.dismiss();
        ToastUtil.postResToast(activity, R.string.net_error);
    }
}
