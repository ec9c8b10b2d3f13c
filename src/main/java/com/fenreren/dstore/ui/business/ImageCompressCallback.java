package com.fenreren.dstore.ui.business;

import android.text.TextUtils;

import com.fenreren.dstore.util.Logger;
import com.zxy.tiny.callback.FileCallback;

/**
 * One call per compressed picture. When every picked picture has come back, the upload starts;
 * if any compression failed, the original pictures are uploaded instead.
 */
class ImageCompressCallback implements FileCallback {
    ImageCompressCallback(BusinessAddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean isSuccess, String outfile, Throwable t) {
        activity.uploadPaths.add(isSuccess ? outfile : "");
        Logger.debug("compress isSuccess " + isSuccess + ",outfile " + outfile);
        if (activity.uploadPaths.size() == activity.localPicturePaths.size()) {
            if (activity.uploadPaths.contains("")) {
                // 压缩图片出现失败 上传原图
                activity.uploadPaths.clear();
                activity.uploadPaths.addAll(activity.localPicturePaths);
            }
            activity.new PictureUploadTask().execute();
        }
    }

    final BusinessAddCommentActivity activity;
}
