package com.fenreren.dstore.ui.tourism;

import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.util.CommonUtils;

class AdClickListener implements SlideShowView.OnPictureClickListener {
	final TourismMainActivity activity;

	AdClickListener(TourismMainActivity tourismMainActivity) {
		activity = tourismMainActivity;
	}

	@Override
	public void onPictureClick(int position) {
		// position indexes adverts directly, so slide order must match adverts order;
		// AdvertisingLoadCallback sets both together. A null or empty list ignores clicks.
		if ((activity.adverts != null) && (activity.adverts.size() > 0)) {
			CommonUtils
					.handleBannerAction(activity.context,
							activity.adverts.get(position).getADType(),
							activity.adverts.get(position).getADInfo());
		}
	}
}
