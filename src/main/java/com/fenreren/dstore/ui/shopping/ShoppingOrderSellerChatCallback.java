/*
 * Handles the reply to a seller-store lookup by opening a chat with that seller in
 * MessageActivity. The activity's loadingDialog is shown in onLoading and dismissed on both
 * success and failure. An empty reply, or any answer other than exactly one store with flag 1,
 * ends in a toast and no chat.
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

class ShoppingOrderSellerChatCallback implements SoapClient.ResultCallback {
  final ShoppingOrderActivity activity;

  ShoppingOrderSellerChatCallback(ShoppingOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String methodName, String result) {
    activity.loadingDialog.dismiss();

    if ("".equalsIgnoreCase(result)) {
      ToastUtil.postResToast(activity.activityContext,
          R.string.network_connection_fail);
      return;
    }

    SellerStore infos = JsonParser.parseJson(
        result, SellerStore.class);

    // Exactly one store must come back; zero or several records fall through to the description
    // toast.
    if (infos.getFlag() == 1 && infos.getObject().size() == 1) {
      final int UID = infos.getObject().get(0).getSellerid();
      Intent intent = new Intent(activity.activityContext,
          MessageActivity.class);
      intent.putExtra("SELLER_USER_ENTITY", (Serializable) infos.getObject()
          .get(0));
      // The session key combines the seller id with the user's code parsed as an int, so a
      // non-numeric code makes Integer.parseInt throw NumberFormatException here.
      intent.putExtra("chat_session_key", ChatSessionKeys.getSessionKey(UID,
          Integer.parseInt(activity.user.getUserNeiMa())));
      intent.putExtra("extra_newspaper_stroe", false);
      intent.putExtra("extra_macauit_cloud", true);
      activity.startActivity(intent);
    } else {
      ToastUtil.postToastOnMainThread(activity.activityContext,
          infos.getDecription());
    }
  }

  @Override
  public void onFail(String methodName, String result) {
    activity.loadingDialog.dismiss();
  }

  @Override
  public void onLoading() {
    activity.loadingDialog.show();
  }
}
