/*
 * Gathers the result of compressing each picked picture for ActivityCommentActivity and starts the
 * upload once every picture has reported. Results are appended to the activity's uploadPaths in
 * the order the callbacks arrive, with an empty string for a failed compression.
 */
package com.fenreren.dstore.ui.activitys;

import android.text.TextUtils;

import com.zxy.tiny.callback.FileCallback;

class CompressResultCallback implements FileCallback {
    final ActivityCommentActivity activity;

    CompressResultCallback(ActivityCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean isSuccess, String outfile, Throwable error) {
        this.activity.uploadPaths.add(isSuccess ? outfile : "");
        this.activity.logger.info("callback isSuccess %b,outfile %s", Boolean.valueOf(isSuccess), outfile);
        // Completion is detected by count: with 3 picked pictures, the third callback triggers the
        // upload.
        if (this.activity.uploadPaths.size() == this.activity.picturePaths.size()) {
            // If any entry is empty, the original picture paths are uploaded instead.
            if (this.activity.uploadPaths.contains("") || this.activity.uploadPaths.contains(null)) {
                this.activity.logger.w("压缩图片出现失败 上传原图");
                this.activity.uploadPaths.clear();
                this.activity.uploadPaths.addAll(this.activity.picturePaths);
            }
            // UploadPicturesTask is an inner class, so it is created through the activity
            // instance.
            this.activity.new UploadPicturesTask().execute(new Void[0]);
        }
    }
}
