/*
 * Handles the raw reply of a resume photo upload. It closes the loading dialog, stores the JSON
 * reply's "Path" field in userPicture, and shows the local photo in myImage. An empty reply, or
 * JSON without a parsable "Path", shows the gallery failure toast instead.
 */
package com.fenreren.dstore.ui.recruit;

import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ResumePictureUploadResultTask implements Runnable {
    private final RecruitCreateOrEditResumeActivity activity;
    private final String result;

    ResumePictureUploadResultTask(final RecruitCreateOrEditResumeActivity activity, final String result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showLongToast(activity.context, activity.getString(R.string.do_gallery_get_pic_fail));
        } else {
            try {
                JSONObject object = new JSONObject(result);
                activity.userPicture = object.getString("Path");
                // The preview loads the local file at getPhotoPath(), not the server path that was
                // just stored.
                UiUtils.loadImage(activity.myImage, "file://" + activity.getPhotoPath());
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.showLongToast(activity.context, activity.getString(R.string.do_gallery_get_pic_fail));
            }
        }
    }
}
