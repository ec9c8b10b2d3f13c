/*
 * Handles the reply to a seller lookup from the message screen: a loading dialog shows while the
 * call runs, and a success either opens a chat with the one seller found or shows the server's
 * reason.
 */
package com.fenreren.dstore.ui.message;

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
    final MessageIndexActivity activity;

    SellerChatCallback(MessageIndexActivity messageIndexActivity) {
        this.activity = messageIndexActivity;
    }

    @Override
    public void onFail(String code, String desc) {
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        this.activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String s) {
        this.activity.loadingDialog.dismiss();
        // An empty reply counts as a network failure, and only a toast is shown.
        if ("".equalsIgnoreCase(s)) {
            ToastUtil.postResToast(this.activity.activityContext, R.string.network_connection_fail);
            return;
        }
        SellerStore store1 = JsonParser.parseJson(s, SellerStore.class);
        // The chat opens only when the flag is 1 and exactly one seller came back; zero or several
        // sellers fall through to the description toast.
        if (store1.getFlag() == 1 && store1.getObject().size() == 1) {
            int sellerId = store1.getObject().get(0).getSellerid();
            Intent intent = new Intent(this.activity.activityContext, MessageActivity.class);
            intent.putExtra("SELLER_USER_ENTITY", (Serializable) store1.getObject().get(0));
            // The session key pairs the seller id with the user's id; parseInt throws if UserNeiMa
            // is not a decimal integer.
            intent.putExtra("chat_session_key", ChatSessionKeys.create(sellerId, Integer.parseInt(this.activity.user.getUserNeiMa())));
            this.activity.startActivity(intent);
            return;
        }
        ToastUtil.showLongToast(this.activity.activityContext, store1.getDecription());
    }
}
