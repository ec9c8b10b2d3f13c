/*
 * Saves the bitmap loaded for PictureViewActivity through ImageSaver and then hides the activity's
 * loading indicator.
 */
package com.fenreren.dstore.ui.activitys;

import android.graphics.Bitmap;

import com.fenreren.dstore.ui.stub.ImageSaver;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

class BitmapLoadCallback implements ImageLoaderHelper.BitmapCallback {
    final PictureViewActivity activity;

    BitmapLoadCallback(PictureViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Saving comes first, so the indicator stays up until saveBitmap returns.
        ImageSaver.saveBitmap(this.activity, bitmap, false);
        this.activity.dismissLoading();
    }
}
