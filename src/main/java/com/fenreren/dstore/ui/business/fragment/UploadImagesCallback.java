/*
 * Takes the selected image paths, encodes them with FileEncoder into the fragment's picturePaths,
 * then starts the fragment's UploadPicturesTask with no arguments.
 */
package com.fenreren.dstore.ui.business.fragment;

import java.util.List;

import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.util.image.FileEncoder;

class UploadImagesCallback implements ResultCallback {
    final BusinessCommentFragment fragment;

    UploadImagesCallback(BusinessCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        // picturePaths is set before UploadPicturesTask starts, on this same thread.
        this.fragment.picturePaths = new FileEncoder(this.fragment.context).encode((List<String>) result);
        this.fragment.new UploadPicturesTask().execute(new Void[0]);
    }
}
