/*
 * Extends ListView with an optional fast-scroll overlay that exists only while fast scroll is
 * enabled. Once it exists, the overlay is drawn over the list and receives its size changes, its
 * adapter and the first claim on touch events. Touches the overlay does not consume go to a lazily
 * built gesture detector and then to the normal list handling.
 */
package com.fenreren.dstore.country;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

public class IndexableListView extends ListView {

	private boolean fastScrollEnabled = false;

	public IndexableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public IndexableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IndexableListView(Context context) {
		super(context);
	}

	FastScrollOverlay overlay = null;

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		if (overlay != null) {
			overlay.draw(canvas);
		}
	}

	public boolean isFastScrollEnabled() {
		return fastScrollEnabled;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Claiming touches that land on the overlay keeps child rows from receiving them, so those
		// touches reach onTouchEvent instead.
		if (overlay != null && overlay.contains(ev.getX(), ev.getY())) {
			return true;
		}

		return super.onInterceptTouchEvent(ev);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (overlay != null) {
			overlay.onSizeChanged(w, h, oldw, oldh);
		}
	}

	private GestureDetector gestureDetector = null;

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		if (overlay != null && overlay.onTouchEvent(ev)) {
			return true;
		}

		if (gestureDetector == null) {
			gestureDetector = new GestureDetector(getContext(),
					new TouchGestureListener(this));
		}

		gestureDetector.onTouchEvent(ev);
		// The detector's result is ignored, so the list still scrolls and handles clicks as usual.
		return super.onTouchEvent(ev);
	}

	/**
	 * 设置FastScroll
	 */
	@Override
	public void setFastScrollEnabled(boolean enabled) {
		this.fastScrollEnabled = enabled;
		if (this.fastScrollEnabled) {
			if (overlay == null) {
				overlay = new FastScrollOverlay(getContext(), this);
			}
		} else {
			if (overlay != null) {
				overlay.hide();
				overlay = null;
			}
		}
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// An overlay created after this call does not get the adapter here.
		if (this.overlay != null) {
			overlay.setAdapter(adapter);
		}
	}
}
