package com.fenreren.dstore.ui.tourism;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final TourismMainActivity activity;

	BackClickListener(TourismMainActivity paramTourismMainActivity) {
		activity = paramTourismMainActivity;
	}

	@Override
	public void onClick(View paramView) {
		// Any click on the attached view closes TourismMainActivity.
		activity.finish();
	}
}
