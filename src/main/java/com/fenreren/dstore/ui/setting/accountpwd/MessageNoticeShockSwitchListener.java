/*
 * Applies each state change a SwitchView asks for straight back onto that switch. Off closes it,
 * on opens it, and nothing is stored or sent.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import com.fenreren.dstore.widget.SwitchView;

class MessageNoticeShockSwitchListener implements SwitchView.OnStateChangedListener {

	final MessageNoticeActivity activity;

	MessageNoticeShockSwitchListener(MessageNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void toggleToOff(SwitchView switchView) {
		switchView.setOpened(false);
	}

	@Override
	public void toggleToOn(SwitchView switchView) {
		switchView.setOpened(true);
	}

}
