/*
 * Click callback for the card detail screen. It deletes the card only when the clicked view is the
 * right title button and ignores other views.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.callback.ViewClickCallback;

class RightButtonClickCallback implements ViewClickCallback {
	final VIPEntityCardDetailActivity activity;

	RightButtonClickCallback(VIPEntityCardDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onViewClick(Object object) {
		View view = (View) object;
		if (view.getId() == R.id.rightBtn) {
			activity.deleteCard();
		}
	}
}
