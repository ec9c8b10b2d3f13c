/*
 * Opens a chat with the seller of one bill row. A click builds a session key from the row's seller
 * ID and the current user's ID, read through the adapter. It then fills a seller record from the
 * row, with an empty address and description, and passes the key, the record and the adapter's
 * context to ChatLauncher.
 */
package com.fenreren.dstore.adapter;

import android.view.View;

import com.fenreren.dstore.entity.SellerStoreEntity;
import com.fenreren.dstore.entity.UserAmountExchangeInfo;
import com.fenreren.dstore.ui.chat.ChatLauncher;
import com.fenreren.dstore.ui.chat.ChatSessionKeys;

/**
 *点击与商家聊天
 */

class BillChatClickListener implements View.OnClickListener {
    final MessageBillAdapter adapter;
    final UserAmountExchangeInfo info;

    BillChatClickListener(MessageBillAdapter messageBillAdapter, UserAmountExchangeInfo info) {

        adapter = messageBillAdapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Integer.parseInt throws NumberFormatException unless the user's ID string is a plain
        // integer that fits in an int, so a bad ID stops the click before any chat opens.
        String session = ChatSessionKeys.buildSessionKey(info.getSellerID(), Integer.parseInt(adapter.user.getUserNeiMa()));
        SellerStoreEntity sellerStoreEntity = new SellerStoreEntity();
        sellerStoreEntity.setAddress("");
        sellerStoreEntity.setDescription("");
        sellerStoreEntity.setSellerid(info.getSellerID());
        sellerStoreEntity.setStore_logo(info.getSellerLogo());
        sellerStoreEntity.setStore_name(info.getSellerName());
        ChatLauncher.openChat(adapter.context, session, sellerStoreEntity);
    }
}
