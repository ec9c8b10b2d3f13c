package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.activitys.UploadImgBean;

import java.util.List;

/**
 * This supplies List<UploadImgBean> as the type argument to e.h.b.c.a_2 for an upload task.
 */
class UploadImgListCallback extends e.h.b.c.a_2<List<UploadImgBean>> {
    final ActivityCommentActivity.UploadPicturesTask listener;

    UploadImgListCallback(ActivityCommentActivity.UploadPicturesTask listener) {
        this.listener = listener;
    }
}
