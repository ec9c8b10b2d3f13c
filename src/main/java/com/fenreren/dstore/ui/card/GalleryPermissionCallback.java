/*
 * Handles the answer to the gallery permission request on the card detail screen. A grant opens
 * the system picker for images in external media, and a denial shows a failure toast.
 */
package com.fenreren.dstore.ui.card;

import android.content.Intent;
import android.provider.MediaStore;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;
import rx.functions.Action1;

class GalleryPermissionCallback implements Action1<Boolean> {
  final VIPEntityCardDetailActivity activity;

  GalleryPermissionCallback(VIPEntityCardDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Boolean result) {
    if (result) {
      Intent intent = new Intent(Intent.ACTION_PICK, null);
      intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
      // Request code 2 marks the result as a gallery pick, apart from the camera's 1.
      activity.startActivityForResult(intent, 2);
    } else {
      ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
    }
  }
}
