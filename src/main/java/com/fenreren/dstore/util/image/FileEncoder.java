/*
 * Shrinks each image in two stages, first with a power-of-two sample size while decoding and then
 * by exact scaling, so its long side is at most 1280 pixels. It then saves the result as a
 * quality-80 JPEG. encode loops over the paths, decodeScaled produces each bitmap and saveJpeg
 * writes it. An image that fails either step keeps its original path in the output.
 */
package com.fenreren.dstore.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenreren.dstore.util.FileUriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传前压缩图片：长边不超过1280像素，JPEG质量80，写到临时目录
 * （{@link FileUriUtils#getTempDir()}，上传后由FileUriUtils.clear()删除）。
 * 读取文件，须在后台线程调用。
 */
public class FileEncoder {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final Context context;

    public FileEncoder(Context context) {
        this.context = context;
    }

    /** 逐张压缩，返回压缩后的文件路径；无法读取的图片原样保留其路径 */
    public List<String> encode(List<String> paths) {
        List<String> result = new ArrayList<String>();
        // A null list yields an empty list; otherwise the output has exactly one entry per input
        // path, in the same order.
        if (paths == null) {
            return result;
        }
        String tempDir = FileUriUtils.getTempDir();
        for (String path : paths) {
            Bitmap bitmap = decodeScaled(path);
            if (bitmap == null) {
                result.add(path);
                continue;
            }
            String target = tempDir + File.separator + System.nanoTime() + ".jpg";
            if (saveJpeg(bitmap, target)) {
                result.add(target);
            } else {
                result.add(path);
            }
            // Recycled right after saving to free its pixel memory before the next photo is
            // decoded.
            bitmap.recycle();
        }
        return result;
    }

    private static Bitmap decodeScaled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while either side still exceeds 2560 pixels; for example, a 5000×3000
        // image stops at sample 2 and decodes to 2500×1500.
        while (options.outWidth / sample > MAX_SIDE * 2 || options.outHeight / sample > MAX_SIDE * 2) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // Continuing the example, a long side of 2500 gives a scale of 0.512, and the bitmap is
        // resized to 1280×768.
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide <= MAX_SIDE) {
            return bitmap;
        }
        float scale = MAX_SIDE / (float) longSide;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        // createScaledBitmap may return the same object when the size is unchanged, so the source
        // is recycled only when a new bitmap was made.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    private static boolean saveJpeg(Bitmap bitmap, String path) {
        java.io.FileOutputStream out = null;
        try {
            out = new java.io.FileOutputStream(path);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            com.fenreren.dstore.util.StreamUtils.closeQuietly(out);
        }
    }
}
