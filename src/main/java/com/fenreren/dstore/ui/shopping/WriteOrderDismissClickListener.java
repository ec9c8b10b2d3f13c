/*
 * Closes the password error dialog that WriteOrderCallback stored on the order activity when
 * payment returned flag -1, reaching the activity through that callback.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

/**
 * 对话框的注销密码项
 * 
 *
 */
class WriteOrderDismissClickListener implements View.OnClickListener {

	final WriteOrderCallback owner;

	WriteOrderDismissClickListener(WriteOrderCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// passwordErrorDialog is set just before this listener is attached, so it is present
		// whenever the cancel button can be clicked.
		owner.activity.passwordErrorDialog.dismiss();
		
	}
}
