/*
 * Opens a chat with a store's seller from the cart once the seller lookup returns. The reply must
 * have flag 1 and exactly one seller, the cart adapter must report a checked face-to-face item,
 * and the seller id must be nonzero. MessageActivity is then started with the seller entity, a
 * session key built from the seller id and the user's id, and shop info taken from that item. If
 * the item or seller id check fails, a "not supported" toast is shown; network failures and empty
 * replies get their own error toasts.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CartInfoItem;
import com.fenreren.dstore.entity.SellerStore;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.chat.ChatSessionKeys;
import com.fenreren.dstore.ui.chat.MessageActivity;
import com.fenreren.dstore.ui.chat.ShopMessage;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import java.io.Serializable;

class CartSellerChatCallback implements SoapClient.ResultCallback {

    final ShoppingCartActivity activity;

    CartSellerChatCallback(ShoppingCartActivity activity) {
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
        // A reply with zero or several sellers, or a flag other than 1, falls to the outer else
        // and shows the server's description.
        if (sellerStore.getFlag() == 1 && sellerStore.getObject().size() == 1) {
            CartInfoItem soInfo = activity.cartAdapter.getCheckedFacetofaceItem();
            if (soInfo != null
                    && sellerStore.getObject().get(0).getSellerid() != 0) {
                Intent chatIntent = new Intent(activity.context, MessageActivity.class);
                // 将store_seller对象传递给聊天页面
                chatIntent.putExtra("SELLER_USER_ENTITY",
                        (Serializable) sellerStore.getObject().get(0));
                // Integer.parseInt needs getUserNeiMa to return a decimal integer string; anything
                // else throws NumberFormatException here.
                chatIntent.putExtra("chat_session_key",
                        ChatSessionKeys.buildSessionKey(sellerStore.getObject().get(0).getSellerid(),
                                Integer.parseInt(activity.user.getUserNeiMa())));
                chatIntent.putExtra("SHOP_INFO_CHAT", new ShopMessage.ShopInfo(soInfo));
                activity.startActivity(chatIntent);
            } else {
                if (sellerStore.getObject().get(0).getSellerid() == 0)
                    ToastUtil.showShortResToast(activity.context, R.string.shop_not_soupport_chat);
                else
                    ToastUtil.showShortResToast(activity.context, R.string.shop_not_soupport_chat);
            }

        } else {
            ToastUtil.showShortToast(activity.context, sellerStore.getDecription());
        }
    }
}
