/*
 * Runs carousel updates on the main thread: MSG_SCROLL moves the ViewPager to the view's
 * currentIndex, which the sender sets first, and MSG_REFRESH rebuilds the adapter.
 */
package com.fenreren.dstore.ui.stub;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 轮播处理：MSG_SCROLL切换到当前下标的图片，MSG_REFRESH刷新适配器
 */
class SlideHandler extends Handler {

	final SlideShowView view;

	SlideHandler(SlideShowView view) {
		super(Looper.getMainLooper());
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case SlideShowView.MSG_SCROLL:
			view.viewPager.setCurrentItem(view.currentIndex);
			break;
		case SlideShowView.MSG_REFRESH:
			view.refreshAdapter();
			break;
		default:
			break;
		}
	}
}
