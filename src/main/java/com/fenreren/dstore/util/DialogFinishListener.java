/*
 * Click handler that finishes the given activity and then dismisses the given dialog, both passed
 * in at construction and kept for its lifetime.
 */
package com.fenreren.dstore.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class DialogFinishListener implements View.OnClickListener {

	final Activity activity;
	final Dialog dialog;

	DialogFinishListener(Activity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		this.activity.finish();
		this.dialog.dismiss();
	}

}
