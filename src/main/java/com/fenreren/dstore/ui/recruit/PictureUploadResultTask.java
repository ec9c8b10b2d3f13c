/*
 * Runnable that applies an avatar upload reply to RecruitProfileActivity: it hides the loading
 * dialog first, then reads the Path field of the JSON reply into userPicturePath.
 */
package com.fenreren.dstore.ui.recruit;

import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class PictureUploadResultTask implements Runnable {

    final RecruitProfileActivity activity;
    final String result;

    PictureUploadResultTask(RecruitProfileActivity activity, String result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
        // An empty or null reply means the upload failed, and userPicturePath keeps its previous
        // value.
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showLongToast(this.activity.context, activity.getString(R.string.do_gallery_get_pic_fail));
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(result);
            activity.userPicturePath = json.getString("Path");
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showLongToast(this.activity.context, activity.getString(R.string.do_gallery_get_pic_fail));
        }

    }
}
