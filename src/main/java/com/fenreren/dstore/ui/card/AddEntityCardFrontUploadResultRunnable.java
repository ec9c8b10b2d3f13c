/*
 * Handles the server's JSON reply to a card photo upload. It closes the loading dialog, stores the
 * reply's "Path" as the front or back picture URL depending on isFrontSide, and shows that side's
 * cached photo in its image view. An empty reply, invalid JSON or a missing string "Path" shows
 * the get-picture-failed toast instead, and no URL or image changes.
 */
package com.fenreren.dstore.ui.card;

import android.content.Context;
import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

class AddEntityCardFrontUploadResultRunnable implements Runnable {
    final VIPAddEntityCardActivity activity;
    final String json;

    AddEntityCardFrontUploadResultRunnable(VIPAddEntityCardActivity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void run() {
        // Dismissed before any branch so the dialog closes on success and on both failure toasts.
        activity.loadingDialog.dismiss();
        if (TextUtils.isEmpty(json)) {
            ToastUtil.showLongToast((Context) activity.activity, (CharSequence) activity.getString(R.string.do_gallery_get_pic_fail));
        } else {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // isFrontSide is read when run executes, so it must still name the side that was
                // uploaded.
                if (activity.isFrontSide) {
                    activity.frontSidePictureUrl = jsonObject.getString("Path");
                    // Shows the local cache file from getCardPhotoPath, not the returned server
                    // path, so the preview does not wait on a download.
                    UiUtils.loadImage(activity.cardFrontCard, "file://" + activity.getCardPhotoPath());

                } else {
                    activity.backSidePictureUrl = jsonObject.getString("Path");
                    UiUtils.loadImage(activity.cardBackIv, "file://" + activity.getCardPhotoPath());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.showLongToast((Context) activity.activity, (CharSequence) activity.getString(R.string.do_gallery_get_pic_fail));
            }
        }
    }
}
