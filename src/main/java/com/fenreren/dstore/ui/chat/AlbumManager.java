/*
 * Builds an in-memory index of the device's images from MediaStore, grouped into albums by bucket
 * name, and caches it in a process-wide singleton. getPhotoList loads on first use or when asked
 * to refresh. load first maps image ids to thumbnail paths, then walks the images newest first and
 * attaches each one, with its thumbnail, to its album. The returned list is new each time, but the
 * album objects in it are the cached ones.
 */
package com.fenreren.dstore.ui.chat;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 从系统媒体库读出手机里的图片，按所在相册分组。
 */
public class AlbumManager {

    private static AlbumManager instance;

    private final Context context;
    /**
     * A LinkedHashMap keeps the albums in the order their first, and so newest, image was seen.
     */
    private final Map<String, PhotoItem> buckets = new LinkedHashMap<String, PhotoItem>();
    private final Map<String, String> thumbnails = new HashMap<String, String>();
    private boolean loaded = false;
    private Logger logger = Logger.getLogger(AlbumManager.class);

    private AlbumManager(Context context) {
        this.context = context;
    }

    public static synchronized AlbumManager getInstance(Context context) {
        if (instance == null) {
            // Holds the application context, so the singleton never keeps an Activity alive.
            instance = new AlbumManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 所有相册；refresh 为 true 时重新读媒体库。
     */
    public List<PhotoItem> getPhotoList(boolean refresh) {
        if (refresh || !loaded) {
            load();
        }
        return new ArrayList<PhotoItem>(buckets.values());
    }

    private void load() {
        // Both maps are rebuilt from scratch on every load.
        buckets.clear();
        thumbnails.clear();
        ContentResolver resolver = context.getContentResolver();
        Cursor thumbCursor = null;
        try {
            thumbCursor = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA},
                    null, null, null);
            while (thumbCursor != null && thumbCursor.moveToNext()) {
                // Keyed by the id's string form, which matches the lookup by cursor.getString(0)
                // below.
                thumbnails.put(String.valueOf(thumbCursor.getInt(0)), thumbCursor.getString(1));
            }
        } catch (Exception e) {
            logger.error("pic#load thumbnails failed: %s", e);
        } finally {
            if (thumbCursor != null) {
                thumbCursor.close();
            }
        }
        Cursor cursor = null;
        try {
            cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                            MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                    null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            // Example: newest-first rows A in Camera, B in Screenshots and C in Camera give Camera
            // [A, C], then Screenshots [B].
            while (cursor != null && cursor.moveToNext()) {
                String id = cursor.getString(0);
                String path = cursor.getString(1);
                String bucketName = cursor.getString(2);
                PhotoItem bucket = buckets.get(bucketName);
                if (bucket == null) {
                    bucket = new PhotoItem();
                    bucket.bucketName = bucketName;
                    buckets.put(bucketName, bucket);
                }
                PictureItem item = new PictureItem();
                item.setImageId(id);
                item.setPath(path);
                // Null when the image has no thumbnail row or when the thumbnail query failed.
                item.setThumbnailPath(thumbnails.get(id));
                bucket.imageList.add(item);
                bucket.count++;
            }
            // Set only after the image query succeeds, so after a failure the next getPhotoList
            // tries again.
            loaded = true;
        } catch (Exception e) {
            logger.error("pic#load images failed: %s", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
