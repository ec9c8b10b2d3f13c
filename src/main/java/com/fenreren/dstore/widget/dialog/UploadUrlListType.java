package com.fenreren.dstore.widget.dialog;

import com.fenreren.dstore.entity.activitys.UploadImgBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 上传图片接口返回的图片列表类型（List&lt;UploadImgBean&gt;）。
 */
class UploadUrlListType extends TypeToken<List<UploadImgBean>> {
    final TourismCommentCallback callback;

    UploadUrlListType(TourismCommentCallback callback) {
        this.callback = callback;
    }
}
