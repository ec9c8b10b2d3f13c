/*
 * Image-loading callback that shows the view's progress indicator when a load starts. On
 * completion it hides the indicator and passes the loaded url to the view's urlHandler. Cancelled
 * and failed loads change nothing.
 */
package com.fenreren.dstore.ui.chat;

import android.graphics.Bitmap;
import android.view.View;

class ImageRenderViewProgressListener implements BubbleImageView.ImageLoadingCallback {

    final ImageRenderView view;

    ImageRenderViewProgressListener(ImageRenderView view) {
        this.view = view;
    }

    @Override
    public void onLoadComplete(String str, View view, Bitmap bitmap) {
        this.view.getImageProgress().hide();
        // Only a completed load reports its url to urlHandler, and only after the indicator is
        // hidden.
        this.view.urlHandler.onUrlLoaded(str);
    }

    @Override
    public void onLoadStarted(String str, View view) {
        this.view.getImageProgress().show();
    }

	@Override
	public void onLoadCancelled(String url, View view) {
	}

	@Override
	public void onLoadFailed(String url, View view) {
	}
}
