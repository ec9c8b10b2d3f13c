/*
 * Opens a chat with a seller from RecruitDetailActivity once the seller lookup replies. The
 * loading dialog shows while the call runs and is dismissed on both outcomes. A reply with flag 1
 * and exactly one SellerStoreEntity starts MessageActivity with that entity, a session key built
 * from the seller id and the user's getUserNeiMa value, and a boolean extra; any other reply shows
 * the server description.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SellerStore;
import com.fenreren.dstore.entity.SellerStoreEntity;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.chat.ChatSessionKeys;
import com.fenreren.dstore.ui.chat.MessageActivity;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import java.io.Serializable;

class RecruitSellerChatCallback implements SoapClient.ResultCallback {
    final RecruitDetailActivity activity;

    RecruitSellerChatCallback(RecruitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String method, String exceptionMessage) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String method, String result) {
        activity.loadingDialog.dismiss();
        // An empty reply counts as a connection failure and stops here, before any parsing.
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.postResToast(activity.hostActivity, R.string.network_connection_fail);
            return;
        }
        SellerStore sellerStore = JsonParser.parseJson(result, SellerStore.class);
        // Zero stores and several stores both fall to the else branch; for example, two entries
        // show the description rather than picking one.
        if (sellerStore.getFlag() == 1 && sellerStore.getObject().size() == 1) {
            // The user is reloaded from UserStore on each reply; Integer.parseInt below throws if
            // getUserNeiMa is not numeric.
            activity.user = UserStore.getUser(activity.hostActivity);
            SellerStoreEntity alis = sellerStore.getObject().get(0);
            int seler = alis.getSellerid();
            Intent intent = new Intent(activity.hostActivity, MessageActivity.class);
            intent.putExtra("SELLER_USER_ENTITY", (Serializable) sellerStore.getObject().get(0));
            intent.putExtra("chat_session_key", ChatSessionKeys.buildSessionKey(seler,Integer.parseInt(activity.user.getUserNeiMa())));
            intent.putExtra("extra_macauit_cloud", true);
            activity.startActivity(intent);
        } else {
            ToastUtil.postToastOnMainThread(activity.hostActivity,sellerStore.getDecription());
        }
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }
}
