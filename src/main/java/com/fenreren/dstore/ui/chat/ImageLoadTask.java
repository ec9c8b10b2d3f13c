/*
 * Background job that produces one bitmap, stores it in the loader's cache under its key and, if a
 * callback was given, posts delivery of the bitmap to the loader's handler.
 */
package com.fenreren.dstore.ui.chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

class ImageLoadTask implements Runnable {

    final boolean fromFile;
    final String filePath;
    final String url;
    final String key;
    final ImageLoader.ImageLoadCallback callback;
    final ImageView imageView;

    final ImageLoader outer;

    ImageLoadTask(ImageLoader outer, boolean fromFile, String filePath, String url,
            String key, ImageLoader.ImageLoadCallback callback, ImageView imageView) {
        this.outer = outer;
        this.fromFile = fromFile;
        this.filePath = filePath;
        this.url = url;
        this.key = key;
        this.callback = callback;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            // A file load falls back to the URL when decodeFile returns null. Any exception from
            // either load leads to the shared default bitmap.
            if (fromFile) {
                bitmap = BitmapFactory.decodeFile(filePath);
                if (bitmap == null) {
                    bitmap = outer.getBitmapFromUrl(url);
                }
            } else {
                bitmap = outer.getBitmapFromUrl(url);
            }
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            bitmap = PickPhotoActivity.defaultBitmap;
        }
        // The default bitmap is cached as well when loading failed, so later lookups of this key
        // get it.
        outer.putBitmapToCache(key, bitmap);
        if (callback != null) {
            outer.handler.post(new ImageCallbackTask(this, bitmap));
        }
    }

}
