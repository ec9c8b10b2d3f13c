/*
 * Chat service hook for MainMessageFragment: refreshData copies the service held by the fragment's
 * messageListener into its imService field; empty data does nothing.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.ui.chat.ChatIMServiceBase;

class MainMessageRefreshListener extends ChatIMServiceBase {

	final MainMessageFragment messageFragment;

	MainMessageRefreshListener(MainMessageFragment fragment) {
		this.messageFragment = fragment;
	}

	@Override
	public void refreshData() {
		messageFragment.imService = messageFragment.messageListener.getService();
	}

	@Override
	public void onDataEmpty() {

	}
}
