/*
 * Records the app's external and internal cache directory paths in static fields when constructed,
 * and starts background threads that empty both directories or trim one. Both start methods share
 * the clearing flag: once it is set, later calls return at once without starting a thread.
 */
package app.update;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;

/**
 * 缓存目录管理：记住内部与外部缓存目录，在后台线程中清空或修剪其中的文件。
 */
public class CacheManager {

    static String externalCacheDir;
    static String internalCacheDir;

    /** 正在清理时为 true，避免重复启动清理线程 */
    volatile boolean clearing;

    public CacheManager(Context context) {
        File ext = context.getExternalCacheDir();
        // Falls back to the internal cache directory when getExternalCacheDir returns null, so
        // both paths can then be equal.
        externalCacheDir = ext != null ? ext.getAbsolutePath() : context.getCacheDir().getAbsolutePath();
        internalCacheDir = context.getCacheDir().getAbsolutePath();
    }

    /** 删除内部与外部缓存目录中的全部文件 */
    public void clearAll() {
        if (clearing)
            return;
        clearing = true;
        new CacheClearThread(this).start();
    }

    /** 删除目录中最多 100 个缓存文件 */
    public void trimDir(String dirPath) {
        if (clearing)
            return;
        clearing = true;
        new DirTrimThread(this, dirPath).start();
    }

    /** 只选出普通文件（不含子目录） */
    class PlainFileFilter implements FileFilter {
        public boolean accept(File file) {
            return file.isFile();
        }
    }
}
