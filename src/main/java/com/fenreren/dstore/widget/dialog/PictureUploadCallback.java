package com.fenreren.dstore.widget.dialog;

import com.fenreren.dstore.R;
import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.entity.UploadImage;
import com.fenreren.dstore.ui.chat.XmlStringParser;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论图片压缩上传完成后提交评论。上传失败（结果为null）只提示，不提交。
 */
class PictureUploadCallback implements ResultCallback {
    final DlgStoreComment comment;

    PictureUploadCallback(DlgStoreComment comment) {
        this.comment = comment;
    }

    @Override
    public void onResult(Object result) {
        comment.loadingDialog.dismiss();
        if (result == null) {
            ToastUtil.showShortResToast(comment.activity, R.string.business_comment_upload_picture_failure);
            return;
        }
        // 返回的是一个JSON数组，每个元素对应一张上传的图片（大图、小图地址）
        List<UploadImage> imageList = new ArrayList<UploadImage>();
        try {
            JSONArray jsonArray = new JSONArray(XmlStringParser.parseString((String) result));
            for (int i = 0; i < jsonArray.length(); i++) {
                imageList.add(JsonParser.parseUploadImage(jsonArray.optString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showShortResToast(comment.activity, R.string.business_comment_upload_picture_failure);
            return;
        }
        comment.submitComment(imageList);
    }
}
