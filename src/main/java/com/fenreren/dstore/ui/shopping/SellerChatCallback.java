/*
 * Handles the reply to a seller lookup started from the product detail screen and opens the chat
 * screen when the shop supports chat. The reply is parsed as a SellerStore. With flag 1, exactly
 * one seller, a non-zero seller id and loaded product details, it starts MessageActivity with the
 * seller, a chat session key built from the seller id and the current user's id, and the first
 * product's info. Otherwise a toast explains why chat did not open.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.GoodsDetail;
import com.fenreren.dstore.entity.SellerStore;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.chat.ChatSessionKeys;
import com.fenreren.dstore.ui.chat.MessageActivity;
import com.fenreren.dstore.ui.chat.ShopMessage;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import java.io.Serializable;

/**
 * 聊天的回调
 *
 */
class SellerChatCallback implements SoapClient.ResultCallback {

    final ShoppingInfoActivity activity;

    SellerChatCallback(ShoppingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        // The dialog shown here is dismissed at the start of onSuccess and onFail, so it closes on
        // every outcome.
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String methodName, String result) {
        activity.loadingDialog.dismiss();
        // An empty reply is treated as a failed connection and nothing is parsed.
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.postResToast(activity.context, R.string.network_connection_fail);
            return;
        }
        SellerStore tempStore = JsonParser.parseJson(result,
                SellerStore.class);
        // Zero sellers, more than one seller, or any flag other than 1 all fall to the last
        // branch, which shows the server's description.
        if (tempStore.getFlag() == 1
                && tempStore.getObject().size() == 1) {
            // goodsDetail is checked for null and for at least one info entry because the chat
            // screen is handed the first product's info.
            if (activity.goodsDetail != null && activity.goodsDetail.getObject().getInfo().size() > 0
                    && tempStore.getObject().get(0).getSellerid() != 0) {
                Intent intent = new Intent(activity.context, MessageActivity.class);
                intent.putExtra("SELLER_USER_ENTITY", (Serializable) tempStore.getObject().get(0));
                // The key is built from the seller id and Integer.parseInt of getUserNeiMa, so
                // that value must be a decimal integer or NumberFormatException is thrown.
                intent.putExtra("chat_session_key", ChatSessionKeys.createKey(
                        tempStore.getObject().get(0).getSellerid(),
                        Integer.parseInt(activity.user.getUserNeiMa())
                ));
                // Only the first info entry describes the product in the chat.
                GoodsDetail.Info info = activity.goodsDetail.getObject().getInfo().get(0);
                ShopMessage.ShopInfo shopInfo = new ShopMessage.ShopInfo(info);
                ShoppingInfoActivity.logger.debug("ShoppingInfoActivity shopInfo # %s", shopInfo.toString());
                intent.putExtra("SHOP_INFO_CHAT", shopInfo);
                activity.startActivity(intent);
            } else if (tempStore.getObject().get(0).getSellerid() == 0) {
                ToastUtil.postResToast(activity.context, R.string.shop_not_soupport_chat);
                ShoppingInfoActivity.logger.debug("服務器返回的SellerID == 0");
            } else {
                ToastUtil.postResToast(activity.context, R.string.shop_not_soupport_chat);
                ShoppingInfoActivity.logger.debug("获取不到detail 对象");
            }
        } else {
            ToastUtil.postToastOnMainThread(activity.context, tempStore.getDecription());
        }
    }

    @Override
    public void onFail(String methodName, String errorMsg) {
        activity.loadingDialog.dismiss();
        // On failure the dialog closes and a generic network error toast is shown.
        ToastUtil.postResToast(activity.context, R.string.net_error);
    }
}
