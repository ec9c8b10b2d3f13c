/*
 * Forwards a click on a carousel page to the SlideShowView's picture click listener, passing the
 * position fixed when this listener was built, and does nothing when no listener is set.
 */
package com.fenreren.dstore.ui.stub;

import android.view.View;

/**
 * 轮播图片点击事件
 */
class ImageClickListener implements View.OnClickListener {

	final SlideShowView.ImagePagerAdapter adapter;
	final int position;

	ImageClickListener(SlideShowView.ImagePagerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		SlideShowView view = adapter.getSlideShowView();
		if (view.pictureClickListener != null) {
			view.pictureClickListener.onPictureClick(position);
		}
	}
}
