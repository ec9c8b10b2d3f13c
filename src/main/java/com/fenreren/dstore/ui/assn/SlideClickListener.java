/*
 * Picture-click listener for the detail slideshow; it holds that activity, and taps at any
 * position do nothing.
 */
package com.fenreren.dstore.ui.assn;

import com.fenreren.dstore.ui.stub.SlideShowView;

class SlideClickListener implements SlideShowView.OnPictureClickListener {

	final AssnDetailActivity activity;

	SlideClickListener(final AssnDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPictureClick(final int position) {
	}

}
