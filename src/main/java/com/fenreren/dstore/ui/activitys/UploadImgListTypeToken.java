package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.activitys.UploadImgBean;

import java.util.List;

/**
 * This supplies List<UploadImgBean> as the type argument to TypeToken for an upload task.
 */
class UploadImgListTypeToken extends TypeToken<List<UploadImgBean>> {
    final ActivityCommentActivity.UploadPicturesTask listener;

    UploadImgListTypeToken(ActivityCommentActivity.UploadPicturesTask listener) {
        this.listener = listener;
    }
}
