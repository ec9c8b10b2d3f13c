/*
 * Keeps the page dots in step with the pager. On each page selection every dot is reset to gray,
 * then the dot at the new position is marked focused. That position is stored in selectedIndex,
 * which SpotTypeClickListener uses to find the tapped type.
 */
package com.fenreren.dstore.ui.tourism;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.fenreren.dstore.R;

import java.util.Iterator;

class PageChangeListener implements ViewPager.OnPageChangeListener {
	final TourismMainActivity activity;

	PageChangeListener(TourismMainActivity tourismMainActivity) {
		activity = tourismMainActivity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Resetting all dots first leaves exactly one focused dot; dotViews must have an entry for
		// every page position.
		Iterator iterator = activity.dotViews.iterator();
		while (iterator.hasNext()) {
			((ImageView) iterator.next()).setBackgroundResource(R.drawable.dot_gray);
		}
		activity.dotViews.get(position).setBackgroundResource(R.drawable.dot_focused);
		activity.selectedIndex = position;
	}
}
