package com.fenreren.dstore.ui.card;

import android.graphics.Bitmap;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.chat.ImageUploader;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.StoragePaths;

/**
 * Decodes the photo from path, saves it under a name chosen by frontSide, then uploads it.
 */
class CardPhotoUploadTask implements Runnable {
  final VIPEntityCardDetailActivity activity;

  final String path;

  CardPhotoUploadTask(VIPEntityCardDetailActivity activity, String path) {
    this.activity = activity;
    this.path = path;
  }

  @Override
  public void run() {
    final Bitmap bitmap = CommonUtils.decodeBase64Bitmap(path);
    // The upload runs only when the save returns non-null; otherwise the task ends with no
    // message.
    if (AnalyticsHelper.FileSaver.save(bitmap,
        StoragePaths.getStoragePath(activity.activity), activity.frontSide ?
            "cardFrontPhoto" : "cardBackPhoto") != null) {
      ImageUploader imageUploader = new ImageUploader();
      String url = MyApplication.getInstance().getSoapUrl();
      String imgUrl = imageUploader.uploadImageChecked(url + "/RealCardPictureUpload",
          activity.getPhotoFilePath());
      // saveImage gets the upload result as returned, once per successful save.
      activity.saveImage(imgUrl);
    }
  }
}
