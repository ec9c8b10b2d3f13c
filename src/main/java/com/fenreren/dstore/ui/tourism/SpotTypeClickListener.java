package com.fenreren.dstore.ui.tourism;

import android.view.View;

import com.fenreren.dstore.entity.SpotTypeJson;

class SpotTypeClickListener implements View.OnClickListener {
	final TourismMainActivity.ItemPagerAdapter holder;

	SpotTypeClickListener(TourismMainActivity.ItemPagerAdapter paramItemPagerAdapter) {
		holder = paramItemPagerAdapter;
	}

	@Override
	public void onClick(View paramView) {
		// The tag holds the position within a page of 10. For example, tag 3 on page 2 gives 3 +
		// 10*2 = 23. A non-numeric tag throws NumberFormatException.
		int i = Integer.valueOf(paramView.getTag().toString()).intValue()
				+ 10 * holder.activity.selectedIndex;
		TourismMainActivity localTourismMainActivity = holder.activity;
		// Type -1, the entry added last, is sent as an empty type string.
		String str = localTourismMainActivity.spotTypes.get(i).getSpotType() == -1 ? ""
				: String.valueOf(holder.activity.spotTypes.get(i).getSpotType());
		localTourismMainActivity.loadScenicSpots("", str, 1, true);
	}
}
