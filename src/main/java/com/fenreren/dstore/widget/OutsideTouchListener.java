/*
 * Dismisses the drop-down when a finger lifts above the top of its popupView, and consumes every
 * touch whether or not it dismisses.
 */
package com.fenreren.dstore.widget;

import android.view.MotionEvent;
import android.view.View;

class OutsideTouchListener implements View.OnTouchListener {
	final DegreeDropDown popup;

	OutsideTouchListener(DegreeDropDown degreeDropDown)
	{
		popup = degreeDropDown;
	}

	public boolean onTouch(View view, MotionEvent motionevent) {
		int top = popup.popupView.getTop();
		int touchY = (int)motionevent.getY();
		if (motionevent.getAction() == MotionEvent.ACTION_UP && touchY < top)
			popup.dismiss();
		return true;
	}
}
