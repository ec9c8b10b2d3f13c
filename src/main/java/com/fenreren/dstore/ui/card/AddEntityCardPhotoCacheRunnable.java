package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.chat.ImageUploader;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.StoragePaths;
import com.fenreren.dstore.ui.stub.ImageSaver;

import java.io.File;

/**
 * Saves a base64 photo to the cache, then uploads the card photo.
 */
class AddEntityCardPhotoCacheRunnable implements Runnable {
    final VIPAddEntityCardActivity activity;
    final String path;

    AddEntityCardPhotoCacheRunnable(VIPAddEntityCardActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        // The cache name follows isFrontSide when run() executes: cardFrontPhoto or cardBackPhoto.
        // getCardPhotoPath is the cache file for the side isFrontSide names: cardFrontPhoto.jpg or
        // cardBackPhoto.jpg.
        // If saving fails, nothing is uploaded and no result handler is called.
        if (ImageSaver.saveBitmap(CommonUtils.decodeBase64Bitmap(path), activity.getCardPhotoPath())) {
            // The upload blocks on the network, so this must run off the main thread.
            String jsonStr = new ImageUploader().uploadImageChecked(MyApplication.getInstance().getSoapUrl() + "/RealCardPictureUpload", activity.getCardPhotoPath());
            VIPAddEntityCardActivity.postCardInfo(activity, jsonStr);
        }
    }
}
