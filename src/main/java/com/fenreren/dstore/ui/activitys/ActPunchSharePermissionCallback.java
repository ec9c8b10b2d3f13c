/*
 * Acts on a yes/no result for ActPunchShareActivity. On true it snapshots the framePunch view and
 * saves it as a JPEG; on false it shows the get_permission_fail string as a long toast.
 */
package com.fenreren.dstore.ui.activitys;

import rx.functions.Action1;

import android.graphics.Bitmap;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.FileUriUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.ViewBitmapUtil;
import com.fenreren.dstore.ui.stub.ImageSaver;

import java.io.File;

class ActPunchSharePermissionCallback implements Action1<Boolean> {

    final ActPunchShareActivity activity;

    ActPunchSharePermissionCallback(ActPunchShareActivity activity) {
        this.activity=activity;
    }

    @Override
    public void call(Boolean aBoolean) {
        if(aBoolean){
            // The loading indicator is shown before the capture and the save, and this method does
            // not hide it.
            activity.showLoading();
            Bitmap bitmap = ViewBitmapUtil.viewToBitmap(activity.framePunch);
            // Naming the file after System.nanoTime(), e.g. <saveDir>/184467.jpg, gives each
            // capture its own name, so earlier images are not overwritten.
            String imgPath = FileUriUtils.getSaveDir() + File.separator + System.nanoTime() + ".jpg";
            Logger.debug("截图保存的路径:" + imgPath);
            ImageSaver.saveBitmap(bitmap,imgPath);
        }else{
            ToastUtil.showLongResToast(activity.context,R.string.get_permission_fail);
        }
    }
}
