/*
 * Runs once a permission request for ClockRankingActivity has been answered. If permission is
 * granted, it writes the bitmap to a new .jpg under FileUriUtils.getImageDir() and hands that path
 * to TencentShareHelper.shareLocalImageToQQ. If it is refused, it shows the get_permission_fail
 * toast instead.
 */
package com.fenreren.dstore.ui.activitys;

import android.graphics.Bitmap;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.stub.ImageSaver;
import com.fenreren.dstore.util.FileUriUtils;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.thirdutils.TencentShareHelper;

import java.io.File;

import rx.functions.Action1;

class SavePictureCallback implements Action1<Boolean> {
    final ClockRankingActivity activity;
    final Bitmap bitmap;

    SavePictureCallback(ClockRankingActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void call(Boolean granted) {
        if (granted) {
            String filePath = FileUriUtils.getImageDir() + File.separator +
                    System.nanoTime() + ".jpg";
            // The file must be written before the share call, since only its path is passed on.
            ImageSaver.saveBitmap(bitmap, filePath);
            new TencentShareHelper(activity).shareLocalImageToQQ(filePath);
        } else {
            ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
        }
    }

}
