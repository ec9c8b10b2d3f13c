/*
 * Gson TypeToken subclass that captures List<UploadImgBean>. FeedBackUploadCallback uses it to
 * decode upload replies into typed beans.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.entity.activitys.UploadImgBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class UploadImgListTypeToken extends TypeToken<List<UploadImgBean>> {
    final FeedBackUploadCallback callback;

    UploadImgListTypeToken(FeedBackUploadCallback callback) {
        this.callback = callback;
    }
}
