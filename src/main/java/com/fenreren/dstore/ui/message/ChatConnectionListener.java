/*
 * Bridges the chat IM service connection to the owning ChatFragment. On connect it stores the
 * service on the fragment, readies it and subscribes it to EventBus, and on disconnect it
 * unsubscribes it.
 */
package com.fenreren.dstore.ui.message;

import com.fenreren.dstore.ui.chat.ChatIMServiceBase;

import de.greenrobot.event.EventBus;

/** 会话服务的连接情况 */
class ChatConnectionListener extends ChatIMServiceBase {

    ChatConnectionListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIMServiceConnected() {
        ChatIMServiceBase.logger.debug("chatfragment#recent#onIMServiceConnected", new Object[0]);
        fragment.imService = fragment.imServiceConnector.getIMService();
        if (fragment.imService == null) return;
        fragment.onIMServiceReady();

        // The sticky registration comes after onIMServiceReady, so events already posted reach a
        // fragment whose service is set.
        EventBus.getDefault().registerSticky(fragment);
    }

    @Override
    public void onIMServiceDisconnected() {
        // Guards the early-return path above, where the fragment was never registered.
        if (EventBus.getDefault().isRegistered(fragment)) {
            EventBus.getDefault().unregister(fragment);
        }

    }

    final ChatFragment fragment;
}
