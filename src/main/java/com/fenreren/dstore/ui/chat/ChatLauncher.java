/*
 * Starts MessageActivity for one seller chat. The seller object goes under the extra
 * SELLER_USER_ENTITY and the session key under chat_session_key, so the receiving screen must read
 * those same keys.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.content.Intent;

import com.fenreren.dstore.entity.SellerStoreEntity;

/**
 * 打开与一位卖家的聊天界面。
 */
public class ChatLauncher {

    public static void openChat(Context context, String sessionKey, SellerStoreEntity seller) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("SELLER_USER_ENTITY", seller);
        intent.putExtra("chat_session_key", sessionKey);
        context.startActivity(intent);
    }
}
