/*
 * Subclasses TypeToken so Gson can parse the upload reply as a List<UploadImgBean>, keeping the
 * element type that erasure would drop.
 */
package com.fenreren.dstore.ui.business;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.activitys.UploadImgBean;

import java.util.List;

/**
 * 解析上传图片结果的Json时要用到的结构
 */
class UploadImgTypeToken extends TypeToken<List<UploadImgBean>> {
    UploadImgTypeToken(BusinessAddCommentActivity.PictureUploadTask callback) {
        this.callback = callback;
    }
    final BusinessAddCommentActivity.PictureUploadTask callback;
}
