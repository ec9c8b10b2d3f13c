/*
 * Image-loading callback that ties the ImageRenderView's progress indicator to load events: shown
 * when a load starts, hidden when it completes.
 */
package com.fenreren.dstore.ui.chat;

import android.graphics.Bitmap;
import android.view.View;

class ImageRenderViewLoadListener implements BubbleImageView.ImageLoadingCallback {

    final ImageRenderView view;

    ImageRenderViewLoadListener(ImageRenderView view) {
        this.view = view;
    }

    @Override
    public void onLoadComplete(String str, View view, Bitmap bitmap) {
        this.view.imageProgress.hide();

    }

	@Override
	public void onLoadCancelled(String url, View view) {
		// A cancelled load shows the indicator rather than hiding it. A failed load leaves the
		// indicator as it was.
		this.view.imageProgress.show();
	}

	@Override
	public void onLoadFailed(String url, View view) {
	}

	@Override
	public void onLoadStarted(String url, View view) {
		this.view.imageProgress.show();
	}
}
