/*
 * Default click handler for a BottomMenuDialog cancel button; it only dismisses the dialog it was
 * built with.
 */
package com.fenreren.dstore.widget.dialog;

import android.view.View;

class DismissListener implements View.OnClickListener {
	final BottomMenuDialog.Builder builder;
	final BottomMenuDialog dialog;

	DismissListener(BottomMenuDialog.Builder builder, BottomMenuDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
