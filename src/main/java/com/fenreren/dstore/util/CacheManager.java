/*
 * Measures and clears the app's internal cache directory, and also the external cache directory
 * when external storage is mounted. Both public methods walk the directory trees recursively.
 * getCacheSize adds file lengths in bytes and converts the total into a two-decimal KB, MB or GB
 * string.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存：计算内部与外部缓存目录的总大小，清除全部缓存。
 */
public class CacheManager {

    /** 缓存总大小，如“1.25MB” */
    public static String getCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null, and getFolderSize counts null as zero bytes.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /** 删除内部与外部缓存目录中的全部文件 */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes depth-first because File.delete removes only empty directories. It stops and returns
     * false at the first file that cannot be deleted, and null counts as success.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return true;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        // The directory itself is removed last, so the cache directory is deleted along with its
        // contents.
        return dir.delete();
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the directory cannot be read, and that subtree then adds
        // nothing.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String formatSize(long size) {
        double kb = size / 1024.0;
        // Totals below 1024 bytes read "0K". Example: 1,310,720 bytes is 1280 KB, which is 1.25
        // MB, so the result is "1.25MB".
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
