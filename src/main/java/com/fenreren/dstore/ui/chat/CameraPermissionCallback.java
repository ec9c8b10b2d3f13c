/*
 * Handles the camera-permission result for MessageActivity. When permission is granted, it
 * launches the system camera to write a photo into a new file and hides the input panel; when
 * refused, it shows a long failure toast.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

import java.io.File;

import rx.functions.Action1;

/**
 * 获取相机权限回调
 */
class CameraPermissionCallback implements Action1<Boolean> {
    final MessageActivity activity;

    CameraPermissionCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Boolean result) {
        if (result.booleanValue()) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The target path is stored on the activity because the camera writes the photo to
            // that file instead of returning it. The timestamp name gives each capture its own
            // file.
            activity.photoPath = ActivityHelper.getImageSavePath(System.currentTimeMillis() + ".jpg");
            File file = new File(activity.photoPath);
            Uri outputFileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String packageName = activity.context.getApplicationInfo().packageName;
                outputFileUri = FileProvider.getUriForFile(activity.context.getApplicationContext(), packageName + ".provider", file);
            } else {
                outputFileUri = Uri.fromFile(file);
            }
            // "output" is the key of MediaStore.EXTRA_OUTPUT.
            intent.putExtra("output", outputFileUri);
            activity.startActivityForResult(intent, 3023);
            activity.messageEdit.clearFocus();
            activity.hideInputPanel();
        } else {
            ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
        }
    }
}
