/*
 * Finishes an attachment upload from its JSON response. It closes the loading dialog, then either
 * shows a failure toast or stores the returned Path on the activity and asks the activity to
 * update the user's file with it.
 */
package com.fenreren.dstore.ui.recruit;

import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 描述：附件上传结果
 */
class UploadResultRunnable implements Runnable {
    private final RecruitAttachmentActivity activity;
    private final String json;

    UploadResultRunnable(RecruitAttachmentActivity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void run() {
        // Dismissing first means the dialog closes on every outcome, whether the upload succeeded
        // or failed.
        activity.loadingDialog.dismiss();
        // A null or empty response counts as a failed upload and shows the picture-failure toast.
        if (TextUtils.isEmpty(json)) {
            ToastUtil.showLongToast(activity.context, activity.getString(R.string.do_gallery_get_pic_fail));
        } else {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // A response whose Path is files/cv.pdf sets attachmentPath to files/cv.pdf before
                // updateUserFile runs. A missing Path key or malformed JSON throws JSONException
                // and shows the same failure toast.
                activity.attachmentPath = jsonObject.getString("Path");
                activity.updateUserFile(activity.attachmentPath);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.showLongToast(activity.context, activity.getString(R.string.do_gallery_get_pic_fail));
            }
        }
    }
}
