/*
 * Handles the result of uploading comment pictures for DlgTourismComment, always dismissing the
 * loading dialog first. A null or "error" result shows a failure toast. Any other result is parsed
 * into UploadImgBean entries, which are appended to the dialog's uploadImages before submitComment
 * is called.
 */
package com.fenreren.dstore.widget.dialog;

import com.fenreren.dstore.R;
import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.entity.activitys.UploadImgBean;
import com.fenreren.dstore.ui.chat.XmlStringParser;
import com.fenreren.dstore.util.ToastUtil;

import java.util.List;

class TourismCommentCallback implements ResultCallback {

    final DlgTourismComment comment;

    TourismCommentCallback(DlgTourismComment comment) {
        this.comment = comment;
    }

    @Override
    public void onResult(Object data) {
        comment.loadingDialog.dismiss();
        if (data == null || "error".equals(data)) {
            ToastUtil.showShortResToast(comment.activity, R.string.business_comment_upload_picture_failure);
        } else { //上传成功

            com.google.gson.Gson parser = new com.google.gson.Gson();
            List<UploadImgBean> urls = (List<UploadImgBean>) parser.fromJson(XmlStringParser.parseString((String) data), new UploadUrlListType(this).getType());
            if (urls != null && urls.size() > 0) {
                comment.uploadImages.addAll(urls);
            }

            // submitComment still runs when the parsed list is null or empty.
            comment.submitComment();
        }
    }
}
