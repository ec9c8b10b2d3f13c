package com.fenreren.dstore.ui.tourism;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.fenreren.dstore.R;

import java.util.Iterator;

class PageChangeListener implements ViewPager.OnPageChangeListener {
	final TourismMainActivity activity;

	PageChangeListener(TourismMainActivity paramTourismMainActivity) {
		activity = paramTourismMainActivity;
	}

	@Override
	public void onPageScrollStateChanged(int paramInt) {
	}

	@Override
	public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
	}

	@Override
	public void onPageSelected(int paramInt) {
		// All dots are reset to gray, then the selected one is marked. dotViews needs an entry for
		// every page index or get throws. selectedIndex feeds the offset in SpotTypeClickListener.
		Iterator localIterator = activity.dotViews.iterator();
		while (localIterator.hasNext()) {
			((ImageView) localIterator.next()).setBackgroundResource(R.drawable.dot_gray);
		}
		activity.dotViews.get(paramInt).setBackgroundResource(R.drawable.dot_focused);
		activity.selectedIndex = paramInt;
	}
}
