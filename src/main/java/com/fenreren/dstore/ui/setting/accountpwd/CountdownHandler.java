/*
 * Applies countdown ticks on the thread that created it. For COUNTDOWN_MESSAGE it shows the tick
 * text and, once the activity's countdown is zero, cancels its timer; other messages are ignored.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
	final ChangeBoundTellSendCodeActivity activity;

	CountdownHandler(ChangeBoundTellSendCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if(msg.what == ChangeBoundTellSendCodeActivity.COUNTDOWN_MESSAGE){
			if(activity.countdown == 0){
				activity.countdownTimer.cancel();
			}
			activity.repeatCodeTv.setText((String)msg.obj);
		}
	}
}
