package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.chat.ImageUploader;

class ResumePictureUploadTask implements Runnable {
    private final RecruitCreateOrEditResumeActivity activity;

    ResumePictureUploadTask(final RecruitCreateOrEditResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ImageUploader uploader = new ImageUploader();
        // The upload blocks until it returns, so run() must execute off the UI thread; the raw
        // response goes to showMessage.
        String result = uploader.uploadImageChecked(
                MyApplication.getInstance().getSoapUrl() + "/SVUserPictureUpload",
                activity.getPhotoPath());
        activity.showMessage(result);
    }
}
