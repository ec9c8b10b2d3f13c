package com.fenreren.dstore.ui.setting.accountpwd;

import com.fenreren.dstore.widget.SwitchView;

/**
 * Each callback only sets the switch to the state it was toggled to; nothing is stored.
 */
class MessageNoticeSwitchListener implements SwitchView.OnStateChangedListener {

	final MessageNoticeActivity activity;

	MessageNoticeSwitchListener(MessageNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSwitchOff(SwitchView switchView) {
		switchView.setOpened(false);
	}

	@Override
	public void onSwitchOn(SwitchView switchView) {
		switchView.setOpened(true);
	}

}
