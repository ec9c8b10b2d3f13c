package com.fenreren.dstore.ui.business.fragment;

import java.util.List;

import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.util.file.FileEncoder;

class UploadImagesCallback implements ResultCallback {
    final BusinessCommentFragment fragment;

    UploadImagesCallback(BusinessCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        // picturePaths is set before UploadTask starts, on this same thread.
        this.fragment.picturePaths = FileEncoder.encode((List) result);
        this.fragment.new UploadTask().execute(new Void[0]);
    }
}
