/*
 * Applies an upload reply to the card detail screen. The loading dialog is dismissed and the
 * server Path is read from the JSON. That path becomes the front or back picture URL, and the
 * local photo file is shown in the matching image view.
 */
package com.fenreren.dstore.ui.card;

import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PictureUploadResultTask implements Runnable {
	final VIPEntityCardDetailActivity activity;
	final String result;

	PictureUploadResultTask(VIPEntityCardDetailActivity activity, String result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		activity.loadingDialog.dismiss();
		// An empty reply counts as a failed upload and leaves both picture URLs unchanged.
		if (TextUtils.isEmpty(result)) {
			ToastUtil.showLongToast(activity.activity, activity.getString(R.string.do_gallery_get_pic_fail));
			return;
		}
		try {
			JSONObject jsonObject = new JSONObject(result);
			// frontSide decides which side receives this reply, so it must still hold the side
			// chosen when the upload began.
			if (activity.frontSide) {
				activity.frontSidePictureUrl = jsonObject.getString("Path");
				UiUtils.loadImage(activity.cardFrontCard, "file://" + activity.getPhotoFilePath());
			} else {
				activity.backSidePictureUrl = jsonObject.getString("Path");
				UiUtils.loadImage(activity.cardBackIv, "file://" + activity.getPhotoFilePath());
			}

		} catch (JSONException e) {
			// A reply that is not valid JSON or has no Path ends here and shows the same failure
			// toast.
			e.printStackTrace();
			ToastUtil.showLongToast(activity.activity, activity.getString(R.string.do_gallery_get_pic_fail));
		}
	}
}
