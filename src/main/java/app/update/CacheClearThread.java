/*
 * Deletes, on a background thread, the files CacheManager's PlainFileFilter accepts in the
 * external and then the internal cache directory, then resets the owner's clearing flag.
 */
package app.update;

import java.io.File;

class CacheClearThread extends Thread {
    final CacheManager owner;

    CacheClearThread(CacheManager owner) {
        this.owner = owner;
    }

    public void run() {
        File ext = new File(CacheManager.externalCacheDir);
        File[] fileLst = ext.listFiles(owner.new PlainFileFilter());
        // listFiles gives null for a missing or unreadable directory, which is then skipped.
        if (fileLst != null) {
            for (int i = 0; i < fileLst.length; i++) {
                fileLst[i].delete();
            }
        }

        File inner = new File(CacheManager.internalCacheDir);
        File[] innerFiles = inner.listFiles(owner.new PlainFileFilter());
        if (innerFiles != null) {
            for (int i = 0; i < innerFiles.length; i++) {
                innerFiles[i].delete();
            }
        }
        owner.clearing = false;
    }
}
