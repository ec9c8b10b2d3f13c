package com.fenreren.dstore.p08;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

/** The phone's gallery (MediaStore): one photo in the "Camera" album, no thumbnails. */
public class Gallery extends ContentProvider {
    static final String PHOTO = new java.io.File(System.getProperty("java.io.tmpdir"), "p08-camera.jpg").getPath();

    /** Takes the photo: a small JPEG at PHOTO. */
    static void writePhoto() throws java.io.IOException {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(PHOTO)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor c = new MatrixCursor(projection);
        if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
            c.addRow(new Object[]{"7", PHOTO, "Camera"});
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
