/*
 * Singleton thumbnail loader with a 4 MiB LRU bitmap cache and a pool of three worker threads.
 * displayBitmap answers from the cache on the calling thread, or else hands an ImageLoadTask to
 * the pool with the cache key and a flag saying whether a file path was given. putBitmapToCache
 * and getBitmapFromUrl are package-visible helpers, and handler posts to the main thread.
 */
package com.fenreren.dstore.ui.chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 相册缩略图的加载：先查内存缓存，再在后台读本地文件（读不到时从 url 下载），结果在主线程回调。
 */
public class ImageLoader {

    /**
     * 图片加载完成的回调（主线程）。
     */
    public interface ImageLoadCallback {
        void onImageLoaded(ImageView imageView, Bitmap bitmap, String url);
    }

    private static ImageLoader instance;

    final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * Entries are weighed in bytes as rowBytes times height. A 200×150 ARGB_8888 bitmap has
     * 800-byte rows and counts 120000 bytes, so about 34 of them fit.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getRowBytes() * value.getHeight();
        }
    };

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * 显示图片：缓存里有就直接显示，否则后台加载后回调 callback。
     */
    public void displayBitmap(ImageView imageView, String filePath, String url, ImageLoadCallback callback) {
        // The file path is the key when given and the URL otherwise. If both are null, nothing
        // happens and the callback is never called.
        String key = filePath != null ? filePath : url;
        if (key == null) {
            return;
        }
        Bitmap cached = cache.get(key);
        if (cached != null) {
            // A cache hit is delivered synchronously on the caller's thread, and a callback, when
            // given, takes the place of setting the bitmap directly.
            if (callback != null) {
                callback.onImageLoaded(imageView, cached, url);
            } else if (imageView != null) {
                imageView.setImageBitmap(cached);
            }
            return;
        }
        executor.execute(new ImageLoadTask(this, filePath != null, filePath, url, key, callback, imageView));
    }

    void putBitmapToCache(String key, Bitmap bitmap) {
        // Null keys and bitmaps are skipped, because LruCache throws on nulls.
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }

    /**
     * 下载 url 的图片；失败返回 null。
     */
    Bitmap getBitmapFromUrl(String url) {
        if (url == null) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each wait at most 10 seconds. Any exception, including
            // timeouts and malformed URLs, gives null, and so does data that BitmapFactory cannot
            // decode.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
