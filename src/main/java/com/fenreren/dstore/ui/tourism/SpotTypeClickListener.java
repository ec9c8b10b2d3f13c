/*
 * Starts a spot-type search when a type cell is tapped, mapping the cell's tag and the current
 * pager page to an entry in spotTypes.
 */
package com.fenreren.dstore.ui.tourism;

import android.view.View;

class SpotTypeClickListener implements View.OnClickListener {
	final TourismMainActivity.ItemPagerAdapter holder;

	SpotTypeClickListener(TourismMainActivity.ItemPagerAdapter itemPagerAdapter) {
		holder = itemPagerAdapter;
	}

	@Override
	public void onClick(View view) {
		// Each page holds ten cells and the tag is the cell's slot on its page; for example, tag 3
		// with selectedIndex 2 gives 3 + 10 * 2 = 23.
		int position = Integer.valueOf(view.getTag().toString()).intValue()
				+ 10 * holder.activity.selectedIndex;
		// The -1 entry added by SpotTypeLoadCallback stands for all types and is sent as an empty
		// type.
		String spotType = holder.activity.spotTypes.get(position).getSpotType() == -1 ? ""
				: String.valueOf(holder.activity.spotTypes.get(position).getSpotType());
		holder.activity.loadScenicSpots("", spotType, 1, true);
	}
}
