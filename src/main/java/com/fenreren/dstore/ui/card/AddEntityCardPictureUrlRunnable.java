/*
 * Records the upload reply's "Path" as the front or back picture URL, choosing the side by
 * isFrontSide when run executes, and touches no dialog or image view. An empty reply, unparsable
 * JSON or a missing string "Path" shows the get-picture-failed toast and leaves both URLs
 * unchanged.
 */
package com.fenreren.dstore.ui.card;

import android.content.Context;
import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class AddEntityCardPictureUrlRunnable implements Runnable {
    final VIPAddEntityCardActivity activity;
    final String json;

    AddEntityCardPictureUrlRunnable(VIPAddEntityCardActivity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(json)) {
            ToastUtil.showLongToast((Context) activity.activity, (CharSequence) activity.getString(R.string.do_gallery_get_pic_fail));
        } else {
            try {
                // getString throws JSONException when "Path" is absent or null, which reaches the
                // catch below.
                JSONObject jsonObject = new JSONObject(json);
                if (activity.isFrontSide) {
                    activity.frontSidePictureUrl = jsonObject.getString("Path");
                    // Only the front URL is logged; the back branch stores its URL without
                    // logging.
                    Logger.info("jsonStr:" + activity.frontSidePictureUrl);
                } else {
                    activity.backSidePictureUrl = jsonObject.getString("Path");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.showLongToast((Context) activity.activity, (CharSequence) activity.getString(R.string.do_gallery_get_pic_fail));
            }
        }
    }
}
