/*
 * Builds a system crop intent for an image Uri that writes the result as a JPEG to a file path
 * instead of returning bitmap data; aspect ratio and output size are set by the caller.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

/**
 * 系统裁剪图片的Intent：裁剪结果写到outputPath。宽高比与输出大小由调用方再设置。
 */
public class CropIntentUtil {

    public static Intent createCropIntent(Context context, Uri source, String outputPath) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        // With return-data false, the cropped image arrives only through the EXTRA_OUTPUT file,
        // not in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(outputPath)));
        return intent;
    }
}
