/*
 * Reveals MainPagerFragment's lotteryImage and sets its bitmap once an image load completes. The
 * start, failure and cancel callbacks do nothing, so in those cases lotteryImage keeps whatever
 * visibility and image it already had.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class MainPagerImageLoadListener implements ImageLoadingListener {
    final MainPagerFragment fragment;

    MainPagerImageLoadListener(MainPagerFragment mainPagerFragment) {
        fragment = mainPagerFragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason reason) {
    }

    /**
     * Runs only when a load finishes; its guard decides whether the bitmap is shown.
     */
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // Shows the lottery image only for a non-null bitmap while the fragment is attached.
        if (bitmap != null && !fragment.isDetached()) {
            fragment.lotteryImage.setVisibility(View.VISIBLE);
            fragment.lotteryImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
