/*
 * Two-level bitmap lookup: an in-memory LruCache, backed by files under an images folder in the
 * app cache directory. loadFromCache checks memory first, then decodes the file with the same key
 * and puts the result into memory. This class only reads from disk and never writes cache files.
 */
package com.fenreren.dstore.j.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.File;

/**
 * 图片缓存：先查内存，再查磁盘缓存目录（文件名为去掉非字母数字字符的图片地址）
 */
public class ImageLoader {

    private final File cacheDir;

    private final LruCache<String, Bitmap> memoryCache;

    public ImageLoader(Context context) {
        cacheDir = new File(context.getCacheDir(), "images");
        // maxMemory is in bytes and sizeOf also returns bytes, so the budget is one eighth of the
        // heap in bytes. For example, a 256 MB heap gives a 32 MB cache.
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        memoryCache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Weighs each entry by its pixel bytes, so eviction follows memory use rather than
                // the number of entries.
                return value.getByteCount();
            }
        };
    }

    /**
     * 从缓存中取图片
     *
     * @param key 缓存的名字
     * @return 没有缓存时返回null
     */
    public Bitmap loadFromCache(String key) {
        Bitmap bitmap = memoryCache.get(key);
        if (bitmap != null) {
            return bitmap;
        }
        File file = new File(cacheDir, key);
        // A key with no file on disk returns null.
        if (!file.exists()) {
            return null;
        }
        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        // A file that fails to decode returns null and is not cached in memory, so the next call
        // tries to decode it again.
        if (bitmap != null) {
            memoryCache.put(key, bitmap);
        }
        return bitmap;
    }
}
