/*
 * Reads the upload reply for a card photo and stores its "Path" value as the front or back picture
 * URL. The side depends on which one the activity is handling. It is a Runnable, so the activity
 * decides where it runs.
 */
package com.fenreren.dstore.ui.card;

import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CardPhotoPathParser implements Runnable {
  final VIPEntityCardDetailActivity activity;

  final String json;

  CardPhotoPathParser(VIPEntityCardDetailActivity activity, String json) {
    this.activity = activity;
    this.json = json;
  }

  @Override
  public void run() {
    // An empty or null reply means no path came back, so the failure toast is shown and neither
    // URL changes.
    if (TextUtils.isEmpty(json)) {
      ToastUtil.showLongToast(activity.activity,
          activity.getString(R.string.do_gallery_get_pic_fail));
      return;
    }
    try {
      JSONObject object = new JSONObject(json);
      // frontSide picks the target field; true sets frontSidePictureUrl and false sets
      // backSidePictureUrl.
      if (activity.frontSide) {
        activity.frontSidePictureUrl = object.getString("Path");
        Logger.info("jsonStr:" + activity.frontSidePictureUrl);
      } else {
        activity.backSidePictureUrl = object.getString("Path");
      }
    } catch (JSONException e) {
      e.printStackTrace();
      ToastUtil.showLongToast(activity.activity,
          activity.getString(R.string.do_gallery_get_pic_fail));
    }
  }
}
