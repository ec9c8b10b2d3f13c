/*
 * Watches layout passes of the activity's root layout. The first pass records its visible bottom
 * edge. Later passes where the bottom has moved up take the difference as the keyboard height,
 * save it in chat preferences and give the bottom panel that height.
 */
package com.fenreren.dstore.ui.chat;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * Measures the soft keyboard height from layout changes and stores it.
 */
class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener{
	final MessageActivity activity;

	KeyboardHeightListener(MessageActivity act) {
		this.activity = act;
	}

	@Override
	public void onGlobalLayout() {
		Rect r = new Rect();
		activity.rootLayout.getGlobalVisibleRect(r);
		// 第一次布局时记录初始底部位置
		if (activity.initialBottom == Integer.MIN_VALUE) {
			activity.initialBottom = r.bottom;
			return;
		}
		// 如果两次高度不一致 将高度传回Activity 讲布局重绘
		if (r.bottom < activity.initialBottom) {
			// For example, an initial bottom of 1920 and a current bottom of 1100 give a height of
			// 820.
			activity.keyboardHeight = activity.initialBottom - r.bottom;

			ChatPreferenceManager.getInstance().init(activity);
			ChatPreferenceManager.getInstance().setInt(
					ChatPreferenceManager.PrefKey.KEYBOARDHEIGHT, activity.keyboardHeight);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.bottomPanel
					.getLayoutParams();
			layoutParams.height = activity.keyboardHeight;// 软键盘的高度
		}
	}
}
