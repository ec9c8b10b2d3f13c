/*
 * Connects ShoppingShopsStoreActivity to the chat IM service. Once connected, it stores the
 * service, refreshes the unread count and registers the activity with EventBus; on disconnect it
 * unregisters the activity.
 */
package com.fenreren.dstore.ui.shopping;

import de.greenrobot.event.EventBus;

import com.fenreren.dstore.ui.chat.ChatIMServiceBase;

class ShopsStoreImCallback extends ChatIMServiceBase {
    final ShoppingShopsStoreActivity activity;

    ShopsStoreImCallback(ShoppingShopsStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIMServiceConnected() {
        ChatIMServiceBase.logger.debug("chatfragment#recent#onIMServiceConnected", new Object[0]);
        activity.chatService = activity.chatIMService.getIMService();
        // A null service stops here, so the activity is never registered.
        if (activity.chatService == null) {
            return;
        }
        activity.updateUnreadCount();

        EventBus.getDefault().register(activity);
    }

    @Override
    public void onIMServiceDisconnected() {
        // The check covers the early return above, where the activity was never registered.
        if (EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().unregister(activity);
        }
    }

}
