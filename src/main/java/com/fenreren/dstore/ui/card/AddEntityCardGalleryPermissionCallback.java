/*
 * Handles the storage permission result. When it is granted, it opens the system picker for images
 * in external media with request code 2, so the chosen image returns to the activity under that
 * code. When it is refused, it shows a permission-failure toast.
 */
package com.fenreren.dstore.ui.card;

import android.content.Intent;
import android.provider.MediaStore;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;
import rx.functions.Action1;

class AddEntityCardGalleryPermissionCallback implements Action1<Boolean> {
    final VIPAddEntityCardActivity activity;

    AddEntityCardGalleryPermissionCallback(VIPAddEntityCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Boolean granted) {
        if (granted) {
            Intent pickPhotoIntent = new Intent("android.intent.action.PICK", null);
            pickPhotoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(pickPhotoIntent, 2);
        } else {
            ToastUtil.showLongResToast(activity.activity, R.string.get_permission_fail);
        }
    }
}
