/*
 * Ties ShoppingMainActivity to the IM service connection. On connect it stores the service in
 * xxService, refreshes the unread count and registers the activity with EventBus. On disconnect it
 * unregisters the activity.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.ui.chat.ChatIMServiceBase;

import de.greenrobot.event.EventBus;

class MainIMServiceCallback extends ChatIMServiceBase {
	final ShoppingMainActivity activity;

	MainIMServiceCallback(ShoppingMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onIMServiceConnected() {
		ChatIMServiceBase.logger.debug("chatfragment#recent#onIMServiceConnected", new Object[0]);
		activity.xxService = activity.chatIMService.getIMService();
		// With no service, the unread count is not updated and the activity is not registered.
		if (activity.xxService == null)
			return;
		activity.updateUnreadCount();
		EventBus.getDefault().register(activity);
	}

	@Override
	public void onIMServiceDisconnected() {
		// Checked first because onIMServiceConnected skips registration when no service is returned.
		if (EventBus.getDefault().isRegistered(activity))
			EventBus.getDefault().unregister(activity);
	}
}
