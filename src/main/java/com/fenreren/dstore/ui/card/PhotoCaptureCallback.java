/*
 * Receives the result of a permission request. When permission is granted, it opens the camera to
 * write a photo into a new file at the activity's card photo path. When it is denied, it shows a
 * failure toast.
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

class PhotoCaptureCallback implements Action1<Boolean> {
    final VIPAddEntityCardActivity activity;

    PhotoCaptureCallback(VIPAddEntityCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Boolean result) {
        if (result) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // photoFile is replaced on each granted request, so the result handler reads the file
            // from this latest capture.
            activity.photoFile = new File(activity.getCardPhotoPath());
            final Uri uri = FileUriUtils.getUriForFile(activity.context, activity.photoFile);
            // On N and later, these flags let the camera app read and write through the content
            // Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Grant permission to the Camera app to write to the scheme.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Grant permission to the Camera to read our Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The activity's onActivityResult must match request code 1 to pick up the captured
            // photo.
            activity.startActivityForResult(intent, 1);
        } else {
            ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
        }
    }
}
