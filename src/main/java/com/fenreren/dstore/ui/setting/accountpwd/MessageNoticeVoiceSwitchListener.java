/*
 * Mirrors each requested toggle of a SwitchView onto the switch itself. Toggling off closes it,
 * toggling on opens it, and no setting is saved here.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import com.fenreren.dstore.widget.SwitchView;

class MessageNoticeVoiceSwitchListener implements SwitchView.OnStateChangedListener {

	final MessageNoticeActivity activity;

	MessageNoticeVoiceSwitchListener(MessageNoticeActivity activity) {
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
