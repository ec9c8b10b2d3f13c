/*
 * Builds app storage paths on external storage when it is mounted and on the internal data
 * directory otherwise, creating the directories as it goes. getStoragePath joins the root with a
 * path string resource and also makes a directory named by appending ".cache"; getAppStoragePath
 * uses a fixed "/anxin/" folder.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.os.Environment;

import com.fenreren.dstore.R;

import java.io.File;

/**
 * 
 * Description: sdcard的路径问题。
 */
public class StoragePaths {

    public static String getStoragePath(Context context) {
        File file = null;
        String searchPath = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = Environment.getExternalStorageDirectory();
            searchPath = context.getString(R.string.SDcardPath);
        } else {
            file = Environment.getDataDirectory();
            searchPath = context.getString(R.string.DataPath);
        }
        StringBuffer storagePath = new StringBuffer();
        StringBuffer cachePath = new StringBuffer();

        // The resource string is appended as is and supplies its own separators; e.g. root /sdcard
        // with "/app/" gives /sdcard/app/ and a cache directory /sdcard/app/.cache.
        storagePath.append(file.getPath());
        storagePath.append(searchPath);
        cachePath.append(storagePath.toString()).append(".cache");
        File cacheDirFile = new File(cachePath.toString());
        if (!cacheDirFile.exists()) {
            // The result of mkdirs is not checked, so the path is returned whether or not the
            // directory exists.
            cacheDirFile.mkdirs();
        }

        return storagePath.toString();
    }

        /**
         * 取得应用在SDCard中存储的总路径
         *
         * @return
         */
        public static String getAppStoragePath(Context context) {
            String path = "";
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                path = Environment.getExternalStorageDirectory().getPath() + "/anxin/";
            } else {
                path = "/data/data/com.fenreren.dstore" + "/anxin/";
            }
            File f = new File(path);
            if (!f.exists()) {
                f.mkdirs();
            }
            return path;
        }
}
