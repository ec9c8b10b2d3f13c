/*
 * Handles the answer to the camera permission request on the card detail screen. A grant launches
 * a camera capture that writes into a photo file, and a denial shows a failure toast.
 */
package com.fenreren.dstore.ui.card;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.FileUriUtils;
import com.fenreren.dstore.util.ToastUtil;

import java.io.File;
import rx.functions.Action1;

class CameraPermissionCallback implements Action1<Boolean> {
  final VIPEntityCardDetailActivity activity;

  CameraPermissionCallback(VIPEntityCardDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Boolean result) {
    if (result) {
      Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      // photoFile is set on the activity before launch, so the activity knows which file the
      // capture writes to; getPhotoFilePath chooses that file.
      activity.photoFile = new File(activity.getPhotoFilePath());
      Uri uri = FileUriUtils.getFileUri(activity.context, activity.photoFile);
      // From API 24 on, these flags give the camera app read and write access to the URI; older
      // versions launch without them.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      }
      intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
      // Request code 1 marks this result as a camera capture, while the gallery pick uses 2.
      activity.startActivityForResult(intent, 1);
    } else {
      ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
    }
  }
}
