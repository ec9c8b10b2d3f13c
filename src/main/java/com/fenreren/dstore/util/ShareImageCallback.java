/*
 * Handles the result of the storage permission request made for QQ image sharing. When access is
 * granted it saves the bitmap through ImageSaver with the flag true, then dismisses the share
 * dialog. When access is refused it shows a long toast from a string resource.
 */
package com.fenreren.dstore.util;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.stub.ImageSaver;

final class ShareImageCallback implements rx.functions.Action1<Boolean> {
    final AppCompatActivity activity;
    final Bitmap bitmap;
    final Dialog dialog;

    ShareImageCallback(AppCompatActivity activity, Bitmap bitmap, Dialog dialog) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.dialog = dialog;
    }

    @Override
    public void call(Boolean granted) {

        if (granted) {
            ImageSaver.saveBitmap(activity, bitmap, true);
            // The null check lets callers pass no dialog, and the isShowing check skips a dialog
            // that is already closed.
            if (dialog != null && dialog.isShowing()) dialog.dismiss();

        } else {
            ToastUtil.showLongResToast(activity, R.string.get_permission_fail);
        }
    }
}
