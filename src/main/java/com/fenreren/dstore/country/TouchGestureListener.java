/*
 * Gesture callback tied to one IndexableListView that shows the list's overlay on every fling,
 * when an overlay exists, and then returns the default fling result.
 */
package com.fenreren.dstore.country;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 列表被快速滑动时显示字母索引条。
 */
class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
	final IndexableListView listView;

	TouchGestureListener(IndexableListView listView) {
		this.listView = listView;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (listView.overlay != null) {
			listView.overlay.show();
		}
		// The default SimpleOnGestureListener returns false, so the fling is not reported as
		// consumed.
		return super.onFling(e1, e2, velocityX, velocityY);
	}
}
