/*
 * Uploads the cached photo for the side getCardPhotoPath names when run executes, to the SOAP base
 * URL plus /RealCardPictureUpload, and passes the raw reply string to postCardDetail.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.chat.ImageUploader;

class AddEntityCardUploadRunnable implements Runnable {
    final VIPAddEntityCardActivity activity;

    AddEntityCardUploadRunnable(VIPAddEntityCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String jsonStr = new ImageUploader().uploadImageChecked(MyApplication.getInstance().getSoapUrl() + "/RealCardPictureUpload", activity.getCardPhotoPath());
        VIPAddEntityCardActivity.postCardDetail(activity, jsonStr);
    }
}
