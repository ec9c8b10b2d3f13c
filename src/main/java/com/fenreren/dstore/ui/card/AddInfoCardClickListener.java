/*
 * Click handler that reloads the template list for the activity's currently selected card type.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

class AddInfoCardClickListener implements View.OnClickListener {
	final VIPAddInfoCardActivity activity;

	AddInfoCardClickListener(VIPAddInfoCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loadTemplates(activity.selectedCardType);
	}
}
