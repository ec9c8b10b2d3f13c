/*
 * Adapts Universal Image Loader's ImageLoadingListener to the BubbleImageView's own
 * loadingCallback. Code holding a bubble then hears about its image loads without implementing the
 * library interface.
 */
package com.fenreren.dstore.ui.chat;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Passes the image loader's events on to the bubble's loading callback, if one is set.
 */
class BubbleImageLoadListener implements ImageLoadingListener {

    final BubbleImageView view;

    BubbleImageLoadListener(BubbleImageView view) {
        this.view = view;
    }

    @Override
    public void onLoadingStarted(String imageUri, View v) {
        // Checked on every event, so a callback set or cleared mid-load takes effect at once; with
        // none set, the event is ignored.
        if (view.loadingCallback != null) {
            view.loadingCallback.onLoadStarted(imageUri, v);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View v, FailReason failReason) {
        if (view.loadingCallback != null) {
            // The FailReason is not passed on.
            view.loadingCallback.onLoadFailed(imageUri, v);
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View v, Bitmap loadedImage) {
        if (view.loadingCallback != null) {
            view.loadingCallback.onLoadComplete(imageUri, v, loadedImage);
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View v) {
        if (view.loadingCallback != null) {
            view.loadingCallback.onLoadCancelled(imageUri, v);
        }
    }
}
