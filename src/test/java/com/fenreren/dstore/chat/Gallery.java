/*
 * Stands in for the phone's gallery once ChatSupport.gallery() registers it under the MediaStore
 * authority: query answers the external images address with one photo row, and writePhoto puts a
 * real JPEG at that row's path.
 */
package com.fenreren.dstore.chat;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.fenreren.dstore.ReadOnlyProvider;

/** The phone's gallery (MediaStore): one photo in the "Camera" album, no thumbnails. */
public class Gallery extends ReadOnlyProvider {
    static final String PHOTO = new java.io.File(System.getProperty("java.io.tmpdir"), "chat-camera.jpg").getPath();

    /** Takes the photo: a small JPEG at PHOTO. */
    static void writePhoto() throws java.io.IOException {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(PHOTO)) {
            // A blank 40×30 bitmap, JPEG-compressed at quality 90.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor c = new MatrixCursor(projection);
        // Any other address, such as thumbnails, gets an empty cursor.
        if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
            // Values are matched to the caller's projection by position, so it must name exactly
            // three columns or addRow throws.
            c.addRow(new Object[]{"7", PHOTO, "Camera"});
        }
        return c;
    }
}
