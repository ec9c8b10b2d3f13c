/*
 * Uploads the file at path to the service's UserSVFilesUpload endpoint and hands the raw response
 * text to the attachment activity.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.chat.ImageUploader;

/*
 * 描述：上传文件task
 */
class UploadFileTask implements Runnable {
    private final RecruitAttachmentActivity activity;
    private final String path;

    UploadFileTask(RecruitAttachmentActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        ImageUploader imageUploader = new ImageUploader();
        // The URL is the application's SOAP base URL plus /UserSVFilesUpload, read afresh on each
        // run.
        String json = imageUploader.uploadImageChecked(MyApplication.getInstance().getSoapUrl() + "/UserSVFilesUpload", path);
        // The response is passed on as is, even when empty, and the receiver decides between
        // success and failure.
        activity.showMessageOnUi(json);
    }
}
