/*
 * Closes the tourism screen when the back control is clicked, by finishing the activity.
 */
package com.fenreren.dstore.ui.tourism;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final TourismMainActivity activity;

	BackClickListener(TourismMainActivity tourismMainActivity) {
		activity = tourismMainActivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
