package com.fenreren.dstore.ui.card;

import android.graphics.Bitmap;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.chat.ImageUploader;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.ui.stub.ImageSaver;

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
    // The photo is saved to getPhotoFilePath, the file for the side frontSide names. The upload
    // runs only when the save succeeds; otherwise the task ends with no message.
    if (ImageSaver.saveBitmap(bitmap, activity.getPhotoFilePath())) {
      ImageUploader imageUploader = new ImageUploader();
      String url = MyApplication.getInstance().getSoapUrl();
      String imgUrl = imageUploader.uploadImageChecked(url + "/RealCardPictureUpload",
          activity.getPhotoFilePath());
      // The upload reply, possibly empty, goes to onJsonReceived, which stores its "Path".
      activity.onJsonReceived(imgUrl);
    }
  }
}
