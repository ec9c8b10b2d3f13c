/*
 * Handles the reply to a seller lookup made from the settings screen and, when exactly one seller
 * comes back, opens MessageActivity for a chat with it. The loading dialog wraps the request, an
 * empty reply toasts a connection failure, and any other outcome toasts the server's description.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SellerStore;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.chat.ChatSessionKeys;
import com.fenreren.dstore.ui.chat.MessageActivity;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import java.io.Serializable;

class SellerChatCallback implements SoapClient.ResultCallback {
    final SettingCenterActivity activity;
    final String userId;

    SellerChatCallback(SettingCenterActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onLoading() {
        this.activity.loadingDialog.show();
    }

    @Override
    public void onFail(String message, String errorMessage) {
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String message, String returnMessage) {
        this.activity.loadingDialog.dismiss();
        if ("".equalsIgnoreCase(returnMessage)) {
            ToastUtil.postResToast(this.activity.context, R.string.network_connection_fail);
            return;
        }
        SellerStore sellerStore = JsonParser.parseJson(returnMessage, SellerStore.class);
        // A flag of 1 with zero or several sellers falls through to the description toast, because
        // the chat needs one definite seller.
        if (sellerStore.getFlag() == 1 && sellerStore.getObject().size() == 1) {
            int sellerId = sellerStore.getObject().get(0).getSellerid();
            Intent intent = new Intent(this.activity.context, MessageActivity.class);
            intent.putExtra("SELLER_USER_ENTITY", (Serializable) sellerStore.getObject().get(0));
            // The session key combines the seller id with the user id passed in; Integer.parseInt
            // throws NumberFormatException if that id is not numeric.
            intent.putExtra("chat_session_key", ChatSessionKeys.makeSessionKey(sellerId, Integer.parseInt(this.userId)));
            intent.putExtra("extra_macauit_cloud", true);
            this.activity.startActivity(intent);
            return;
        }
        ToastUtil.postToastOnMainThread(this.activity.context, sellerStore.getDecription());
    }
}
