/*
 * Resolves app-specific image folders, saves bitmaps as JPEG, and builds file Uris for other apps.
 * Each folder getter goes through appDir, which prefers external app storage, falls back to
 * internal storage, and creates the folder on demand. clear() empties the temp folder.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.fenreren.dstore.engine.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片文件的目录与Uri：保存目录、分享图片目录、上传前压缩用的临时目录，
 * 以及给相机等外部应用用的文件Uri（Android 7.0起经FileProvider，authority为“包名.provider”）。
 */
public class FileUriUtils {

    /**
     * Takes the application instance rather than a caller's context, and checks for and creates
     * the folder again on every call.
     */
    private static File appDir(String name) {
        Context context = MyApplication.getInstance();
        File base = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so files then go
        // under internal storage.
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** 分享用图片的目录 */
    public static String getImageDir() {
        return appDir("images").getAbsolutePath();
    }

    /** 截图等保存的目录 */
    public static String getSaveDir() {
        return appDir("save").getAbsolutePath();
    }

    /** 上传前压缩图片的临时目录 */
    public static String getTempDir() {
        return appDir("temp").getAbsolutePath();
    }

    /** 给外部应用使用的文件Uri */
    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context.getApplicationContext(),
                    context.getPackageName() + ".provider", file);
        }
        return Uri.fromFile(file);
    }

    public static Uri getUriForFile(Context context, File file) {
        return getFileUri(context, file);
    }

    public static Uri fromFile(Context context, File file) {
        return getFileUri(context, file);
    }

    /** 以JPEG保存图片，成功返回true */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // Missing parent folders are created so that a path inside a new folder can still be
        // written.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 is the top JPEG setting; a true result means the stream opened and
            // flushed without an IOException.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on both the success path and the failure path.
            StreamUtils.closeQuietly(out);
        }
    }

    /** 删除上传前压缩生成的临时图片 */
    public static void clear() {
        // listFiles returns null if the folder can't be read; only direct children are deleted,
        // and a subfolder that still has contents stays.
        File[] files = new File(getTempDir()).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public static void cleanUp() {
        clear();
    }
}
