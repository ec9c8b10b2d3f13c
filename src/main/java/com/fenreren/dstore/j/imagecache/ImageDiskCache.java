/*
 * Turns a Uri from a picker into a local file path in three stages. A file: Uri gives its path
 * directly. A content: Uri is first queried for a _data column, and when that column is missing
 * its content is copied into the app cache directory and the copy's path is returned.
 */
package com.fenreren.dstore.j.imagecache;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 磁盘文件工具：把选择器返回的Uri转成本地文件路径
 */
public class ImageDiskCache {

    /**
     * file:的Uri直接取路径；content:的Uri先查_data列，查不到时把内容复制到缓存目录再返回那个路径
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // A null Uri returns an empty path instead of throwing.
        if (uri == null) {
            return "";
        }
        // A file: Uri already names a local path, so no query or copy is needed.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        Cursor cursor = null;
        try {
            // A null projection returns every column, so both the _data and display-name columns
            // can be looked up by name.
            cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (dataIndex >= 0 && cursor.getString(dataIndex) != null) {
                    // A non-null _data value is returned at once; the finally block still closes
                    // the cursor.
                    return cursor.getString(dataIndex);
                }
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0) {
                    // With no _data value, the display name is kept to name the cached copy.
                    name = cursor.getString(nameIndex);
                }
            }
        } catch (Exception e) {
            // A failed query is only logged, and the method goes on to the copy step.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (name == null) {
            // Fallback name when the provider gives no display name.
            name = uri.getLastPathSegment();
        }
        // new File(name).getName() keeps only the last path part, so a name like a/b.jpg becomes
        // b.jpg directly under the cache directory. A copy with the same name overwrites the
        // earlier file.
        File file = new File(context.getCacheDir(), name == null ? "attachment" : new File(name).getName());
        InputStream in = null;
        OutputStream out = null;
        try {
            in = resolver.openInputStream(uri);
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If opening or copying fails, the Uri's own string is returned instead of a file
            // path.
            return uri.toString();
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // On success the path of the cached copy is returned, not the original location.
        return file.getAbsolutePath();
    }
}
