/*
 * Receives the bitmap loaded for a share chosen in PictureViewActivity and passes it on for the
 * share type given at construction.
 */
package com.fenreren.dstore.ui.activitys;

import android.graphics.Bitmap;

import com.fenreren.dstore.util.ShareDispatcher;
import com.fenreren.dstore.ui.activitys.utils.ShareBottomDialog;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

class PictureShareCallback implements ImageLoaderHelper.BitmapCallback {
    final PictureViewActivity activity;

    final ShareBottomDialog.ShareType shareType;

    PictureShareCallback(PictureViewActivity activity, ShareBottomDialog.ShareType shareType) {
        this.activity = activity;
        this.shareType = shareType;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // The activity is told first. Then ShareDispatcher shares the bitmap for the chosen type
        // and is given the activity's loading dialog.
        activity.onShareBitmapLoaded();
        ShareDispatcher.shareImage(activity, shareType, bitmap, activity.loadingDialog);
    }
}
