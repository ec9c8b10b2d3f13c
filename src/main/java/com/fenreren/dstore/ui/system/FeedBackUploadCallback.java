/*
 * Handles the reply from the feedback picture upload. It hides the loading dialog, unwraps the XML
 * reply into a JSON string and decodes it into UploadImgBean records. It adds those records to the
 * activity's pictures, then submits the feedback.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.R;
import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.entity.activitys.UploadImgBean;
import com.fenreren.dstore.ui.chat.XmlStringParser;
import com.fenreren.dstore.util.ToastUtil;

import java.util.List;
import com.google.gson.Gson;

/**
 * 文件上传的回调
 */
class FeedBackUploadCallback implements ResultCallback {
    final FeedBackActivity activity;

    FeedBackUploadCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        activity.loadingDialog.dismiss();
        // A null result is treated as a failed upload. The toast is shown and the feedback is not
        // submitted.
        if (result == null) {
            ToastUtil.showShortResToast(activity.context, R.string.business_comment_upload_picture_failure);
            return;
        }
        Gson gson = new Gson();
        String jsonString = XmlStringParser.parseString((String) result);
        // The TypeToken subclass keeps the generic List<UploadImgBean> type, which a plain class
        // literal would lose, so Gson builds typed beans.
        List<UploadImgBean> beanList = (List<UploadImgBean>) gson.fromJson(jsonString, new UploadImgListTypeToken(this).getType());

        if (beanList != null && beanList.size() > 0) {
            activity.pictures.addAll(beanList);
        }
        // Runs whether or not any picture records were decoded.
        activity.submitFeedback();
    }
}
