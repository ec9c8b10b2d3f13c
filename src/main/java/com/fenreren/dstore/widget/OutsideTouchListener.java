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
		if (motionevent.getAction() == 1 && touchY < top)
			popup.dismiss();
		return true;
	}
}
