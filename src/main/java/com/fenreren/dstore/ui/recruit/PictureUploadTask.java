/*
 * Runnable that uploads the picture at path to the SVUserPictureUpload endpoint under the
 * configured SOAP base URL and hands the raw reply to showAvatar.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.chat.ImageUploader;

class PictureUploadTask implements Runnable {

    final RecruitProfileActivity activity;
    final String path;

    PictureUploadTask(RecruitProfileActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        String uploadpicUrl = MyApplication.getInstance().getSoapUrl() + "/SVUserPictureUpload";
        ImageUploader uploader = new ImageUploader();
        // The upload runs on whichever thread executes run(), and the reply string goes to the
        // activity without any checks.
        String result = uploader.uploadImageChecked(uploadpicUrl, this.path);
        activity.showAvatar(result);
    }
}
