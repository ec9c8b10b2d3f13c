/*
 * Writes a bitmap as a quality-100 JPEG named name.jpg inside dir, creating missing directories
 * first, and returns the file, or null on failure.
 */
package com.fenreren.dstore.util.image;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把图片存为缓存文件。
 */
public class ImageSaver {

    /**
     * 以JPEG保存到 dir/name.jpg（已有则覆盖），返回该文件；图片为null或写入失败时返回null。
     */
    public static File saveToCache(Bitmap bitmap, String dir, String name) {
        if (bitmap == null) {
            return null;
        }
        File folder = new File(dir);
        // Returns null only when the directory is missing and cannot be created; an existing
        // directory is used as is.
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, name + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed whether or not writing succeeded, and errors during close are
            // ignored.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
