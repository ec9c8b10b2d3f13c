package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.entity.activitys.UploadImgBean;

import java.util.List;

/**
 * Subclassed so the generic type List<UploadImgBean> stays in the superclass signature.
 */
class UploadImgListTypeToken extends e.h.b.c.a_2<List<UploadImgBean>> {
    final FeedBackUploadCallback callback;

    UploadImgListTypeToken(FeedBackUploadCallback callback) {
        this.callback = callback;
    }
}
